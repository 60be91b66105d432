/*
 * Serves both the reader and the writer interface from one private preferences file named wedroid,
 * with each getter and setter touching a single string key. Every helper made on the same
 * application shares that file, so a value set through one helper is read through any other.
 */
package it.jalvorix.ding.ids.wedroid.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the base URL, token, user id and board id in the app's SharedPreferences. A value never
 * stored reads as null.
 */
public class SharedPreferenceHelper implements PreferenceReader, PreferenceWriter {

    private static final String PREFERENCES = "wedroid";
    private static final String BASE_URL = "baseUrl";
    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String BOARD_ID = "boardId";

    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public String getBaseUrl() {
        return preferences.getString(BASE_URL, null);
    }

    @Override
    public String getToken() {
        return preferences.getString(TOKEN, null);
    }

    @Override
    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    @Override
    public String getBoardId() {
        return preferences.getString(BOARD_ID, null);
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        // apply updates the in-memory copy at once and writes to disk in the background, so
        // LoginActivity can build ServicesFactory right after this call and read the new address.
        preferences.edit().putString(BASE_URL, baseUrl).apply();
    }

    @Override
    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    @Override
    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    @Override
    public void setBoardId(String boardID) {
        preferences.edit().putString(BOARD_ID, boardID).apply();
    }
}
