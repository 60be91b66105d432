/*
 * Collects the settings for a new board. The nested Builder gathers values on top of defaults,
 * then build() splits its MemberPermission into the separate admin, no-comments and comment-only
 * flags stored here. The outer constructor is private, so code outside this class gets instances
 * only through Builder. There are no getters; the fields are there for Gson to write.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a board prototype.
 */
public class BoardPrototype {
    private String title;
    private String owner;
    private boolean isAdmin;
    private boolean isActive;
    private boolean isNoComments;
    private boolean isCommentOnly;
    private BoardPermission permission;
    /**
     * Serialized under the key color, the same key Board reads back.
     */
    @SerializedName("color")
    private BoardBackgroundColor backgroundColor;

    private BoardPrototype(String title, String owner, boolean isAdmin, boolean isActive, boolean isNoComments, boolean isCommentOnly, BoardPermission permission, BoardBackgroundColor backgroundColor) {
        this.title = title;
        this.owner = owner;
        this.isAdmin = isAdmin;
        this.isActive = isActive;
        this.isNoComments = isNoComments;
        this.isCommentOnly = isCommentOnly;
        this.permission = permission;
        this.backgroundColor = backgroundColor;
    }

    public static class Builder {
        private String title;
        private String owner;
        /**
         * If no setter is called, these defaults give an active, private board with admin member
         * flags and the belize background. Title and owner stay null unless they are set.
         */
        private boolean isActive = true;
        private MemberPermission memberPermission = MemberPermission.ADMIN;
        private BoardPermission boardPermission = BoardPermission.PRIVATE;
        private BoardBackgroundColor backgroundColor = BoardBackgroundColor.BELIZE;

        /**
         * memberPermission is unpacked here, at build time, so after setMemberPermission(null)
         * this call throws NullPointerException. For MemberPermission.COMMENT_ONLY the admin,
         * no-comments and comment-only flags become false, false, true.
         */
        public BoardPrototype build() {
            return new BoardPrototype(
                    title,
                    owner,
                    memberPermission.isAdmin(),
                    isActive,
                    memberPermission.isNoComments(),
                    memberPermission.isCommentOnly(),
                    boardPermission,
                    backgroundColor);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }

        /**
         * Every setter returns this so calls can be chained, as in new
         * Builder().setTitle(t).setOwner(o).build().
         */
        public Builder setActive(boolean active) {
            isActive = active;
            return this;
        }

        public Builder setMemberPermission(MemberPermission memberPermission) {
            this.memberPermission = memberPermission;
            return this;
        }

        public Builder setBoardPermission(BoardPermission boardPermission) {
            this.boardPermission = boardPermission;
            return this;
        }

        public Builder setBackgroundColor(BoardBackgroundColor backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
    }
}
