/*
 * Setters for the stored base URL, token, user id and board id.
 */
package it.jalvorix.ding.ids.wedroid.app.util;

public interface PreferenceWriter {
    void setBaseUrl(String baseUrl);
    void setToken(String token);
    void setUserId(String userId);
    void setBoardId(String boardID);
}
