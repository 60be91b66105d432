/*
 * Getters for the stored base URL, token, user id and board id.
 */
package it.jalvorix.ding.ids.wedroid.app.util;

public interface PreferenceReader {
    String getBaseUrl();
    String getToken();
    String getUserId();
    String getBoardId();
}
