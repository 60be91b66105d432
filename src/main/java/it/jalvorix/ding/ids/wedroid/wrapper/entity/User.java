/*
 * Gson fills both fields by name from a user JSON object; there are no setters, so nothing changes
 * them afterwards.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent a user account.
 */
public class User {
    private String username;
    /**
     * Filled from the JSON key "isAdmin", which is the field name.
     */
    private boolean isAdmin;

    public String getUsername() {
        return username;
    }

    public boolean isAdmin() {
        return isAdmin;
    }
}
