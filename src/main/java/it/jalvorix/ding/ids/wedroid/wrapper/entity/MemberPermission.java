/*
 * Offers four fixed permission presets as constants. Each preset sets at most one of the admin,
 * no-comments and comment-only flags. BoardPrototype.Builder copies these flags into a new board.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent a member permission.
 */
public class MemberPermission {
    public static final MemberPermission ADMIN = new MemberPermission(true, false, false);
    public static final MemberPermission NORMAL = new MemberPermission(false, false, false);
    public static final MemberPermission NO_COMMENTS = new MemberPermission(false, true, false);
    public static final MemberPermission COMMENT_ONLY = new MemberPermission(false, false, true);

    private boolean isAdmin, isNoComments, isCommentOnly;

    /**
     * Private, so only these four instances exist. NORMAL is the preset with all three flags
     * false.
     */
    private MemberPermission(boolean isAdmin, boolean isNoComments, boolean isCommentOnly) {
        this.isAdmin = isAdmin;
        this.isNoComments = isNoComments;
        this.isCommentOnly = isCommentOnly;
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
}
