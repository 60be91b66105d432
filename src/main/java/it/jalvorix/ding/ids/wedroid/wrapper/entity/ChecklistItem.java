/*
 * Holds one checklist item as Gson reads it. The item is linked to its checklist and card by id
 * strings, and it also carries a user id, a sort value, timestamps and a finished flag.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * DTO that represent a checklist item.
 */
public class ChecklistItem {
    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;
    private String title;
    private String checklistId;
    private String cardId;
    private String userId;
    private int sort;
    private Date createdAt;
    private Date modifiedAt;
    /**
     * Gson matches the JSON key isFinished by this field name. The getter isFinished() returns
     * false when the key is missing.
     */
    private boolean isFinished;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getUserId() {
        return userId;
    }

    public int getSort() {
        return sort;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public boolean isFinished() {
        return isFinished;
    }

    /**
     * String fields are quoted, so a null id prints as 'null' while null dates print as bare null.
     */
    @Override
    public String toString() {
        return "ChecklistItem{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", checklistId='" + checklistId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", userId='" + userId + '\'' +
                ", sort=" + sort +
                ", createdAt=" + createdAt +
                ", modifiedAt=" + modifiedAt +
                ", isFinished=" + isFinished +
                '}';
    }
}
