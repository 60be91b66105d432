/*
 * Gson fills both fields from the sign-in answer, and LoginActivity stores each one in
 * preferences.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent the answer to a sign-in: the user id and the token of the session.
 */
public class Token {
    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
