/*
 * Holds a user's profile settings as a mutable bean. Gson can fill it from JSON, and because every
 * field has a setter, the same object can be edited and serialized again. The list fields keep the
 * exact references passed to their setters, so changing a returned list changes the profile. Enum
 * fields map through the serialized names of BoardView and ListSortBy. Keys missing from the JSON
 * leave object fields null and the int field zero.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import java.util.List;

/**
 * DTO that represent a user.
 */
public class UserProfile {
    /**
     * Kept as a plain string exactly as it was given; nothing here checks it.
     */
    private String avatarUrl;
    /**
     * The setter does not copy the list; the caller and this profile share the same list.
     */
    private List<String> emailBuffer;
    private String fullname;
    private boolean showDesktopDragHandles;
    private boolean hiddenSystemMessages;
    private boolean hiddenMinicardLabelText;
    private String initials;
    private List<String> invitedBoards;
    private String language;
    private List<String> notifications;
    /**
     * Zero when the JSON has no showCardsCountAt key, which cannot be told apart from an explicit
     * 0.
     */
    private int showCardsCountAt;
    private List<String> starredBoards;
    /**
     * Kept as a string; nothing here checks its format.
     */
    private String icode;
    /**
     * Null when the JSON value is not one of BoardView's serialized names, such as
     * board-view-lists.
     */
    private BoardView boardView;
    /**
     * Holds one of ListSortBy's six constants, for example TITLE for the JSON string title and
     * _TITLE for -title.
     */
    private ListSortBy listSortBy;
    /**
     * This id and the three swimlane ids below are plain strings, with no link to Board or
     * Swimlane objects.
     */
    private String templatesBoardId;
    private String cardTemplatesSwimlaneId;
    private String listTemplatesSwimlaneId;
    private String boardTemplatesSwimlaneId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<String> getEmailBuffer() {
        return emailBuffer;
    }

    public void setEmailBuffer(List<String> emailBuffer) {
        this.emailBuffer = emailBuffer;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public boolean isShowDesktopDragHandles() {
        return showDesktopDragHandles;
    }

    public void setShowDesktopDragHandles(boolean showDesktopDragHandles) {
        this.showDesktopDragHandles = showDesktopDragHandles;
    }

    public boolean isHiddenSystemMessages() {
        return hiddenSystemMessages;
    }

    public void setHiddenSystemMessages(boolean hiddenSystemMessages) {
        this.hiddenSystemMessages = hiddenSystemMessages;
    }

    public boolean isHiddenMinicardLabelText() {
        return hiddenMinicardLabelText;
    }

    public void setHiddenMinicardLabelText(boolean hiddenMinicardLabelText) {
        this.hiddenMinicardLabelText = hiddenMinicardLabelText;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<String> getInvitedBoards() {
        return invitedBoards;
    }

    /**
     * Replaces the whole list rather than merging into it; passing null clears the field.
     */
    public void setInvitedBoards(List<String> invitedBoards) {
        this.invitedBoards = invitedBoards;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<String> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<String> notifications) {
        this.notifications = notifications;
    }

    public int getShowCardsCountAt() {
        return showCardsCountAt;
    }

    /**
     * Accepts any int, including negative values, because no range is enforced.
     */
    public void setShowCardsCountAt(int showCardsCountAt) {
        this.showCardsCountAt = showCardsCountAt;
    }

    public List<String> getStarredBoards() {
        return starredBoards;
    }

    public void setStarredBoards(List<String> starredBoards) {
        this.starredBoards = starredBoards;
    }

    public String getIcode() {
        return icode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public BoardView getBoardView() {
        return boardView;
    }

    /**
     * Passing null removes the board view. Gson by default leaves null fields out of the JSON it
     * writes.
     */
    public void setBoardView(BoardView boardView) {
        this.boardView = boardView;
    }

    public ListSortBy getListSortBy() {
        return listSortBy;
    }

    public void setListSortBy(ListSortBy listSortBy) {
        this.listSortBy = listSortBy;
    }

    public String getTemplatesBoardId() {
        return templatesBoardId;
    }

    public void setTemplatesBoardId(String templatesBoardId) {
        this.templatesBoardId = templatesBoardId;
    }

    public String getCardTemplatesSwimlaneId() {
        return cardTemplatesSwimlaneId;
    }

    public void setCardTemplatesSwimlaneId(String cardTemplatesSwimlaneId) {
        this.cardTemplatesSwimlaneId = cardTemplatesSwimlaneId;
    }

    public String getListTemplatesSwimlaneId() {
        return listTemplatesSwimlaneId;
    }

    public void setListTemplatesSwimlaneId(String listTemplatesSwimlaneId) {
        this.listTemplatesSwimlaneId = listTemplatesSwimlaneId;
    }

    public String getBoardTemplatesSwimlaneId() {
        return boardTemplatesSwimlaneId;
    }

    public void setBoardTemplatesSwimlaneId(String boardTemplatesSwimlaneId) {
        this.boardTemplatesSwimlaneId = boardTemplatesSwimlaneId;
    }

    /**
     * Prints every field. List fields use their own toString, so a null list prints as bare null
     * while a null string prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", emailBuffer=" + emailBuffer +
                ", fullname='" + fullname + '\'' +
                ", showDesktopDragHandles=" + showDesktopDragHandles +
                ", hiddenSystemMessages=" + hiddenSystemMessages +
                ", hiddenMinicardLabelText=" + hiddenMinicardLabelText +
                ", initials='" + initials + '\'' +
                ", invitedBoards=" + invitedBoards +
                ", language='" + language + '\'' +
                ", notifications=" + notifications +
                ", showCardsCountAt=" + showCardsCountAt +
                ", starredBoards=" + starredBoards +
                ", icode='" + icode + '\'' +
                ", boardView=" + boardView +
                ", listSortBy=" + listSortBy +
                ", templatesBoardId='" + templatesBoardId + '\'' +
                ", cardTemplatesSwimlaneId='" + cardTemplatesSwimlaneId + '\'' +
                ", listTemplatesSwimlaneId='" + listTemplatesSwimlaneId + '\'' +
                ", boardTemplatesSwimlaneId='" + boardTemplatesSwimlaneId + '\'' +
                '}';
    }
}
