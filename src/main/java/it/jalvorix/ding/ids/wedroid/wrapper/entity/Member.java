/*
 * Holds one board member: a user id plus four flags. An instance comes either from Gson, out of a
 * Board's members list, or from the public constructor.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent a board member.
 */
public class Member {

    private String userId;
    private boolean isActive;
    private boolean isAdmin;
    private boolean isNoComments;
    private boolean isCommentOnly;

    /**
     * The arguments are, in order: user id, active, admin, no comments, comment only. All four
     * flags are plain booleans, so swapping two of them still compiles.
     */
    public Member(String userId, boolean isActive, boolean isAdmin, boolean isNoComments, boolean isCommentOnly) {
        this.userId = userId;
        this.isActive = isActive;
        this.isAdmin = isAdmin;
        this.isNoComments = isNoComments;
        this.isCommentOnly = isCommentOnly;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isNoComments() {
        return isNoComments;
    }

    public boolean isCommentOnly() {
        return isCommentOnly;
    }

    @Override
    public String toString() {
        return "Member{" +
                "userId='" + userId + '\'' +
                ", isActive=" + isActive +
                ", isAdmin=" + isAdmin +
                ", isNoComments=" + isNoComments +
                ", isCommentOnly=" + isCommentOnly +
                '}';
    }
}
