/*
 * Holds a checklist as Gson reads it, with its items nested as ChecklistItem objects. The getters
 * return the parsed values unchanged.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * DTO that represent a checklist.
 */
public class Checklist {
    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;
    private String cardId;
    private String title;
    /**
     * Null, not empty, when the JSON has no items key.
     */
    private List<ChecklistItem> items;
    private Date finishedAt;
    private Date createdAt;
    private Date modifiedAt;
    /**
     * The ordering value from the JSON; zero when the key is missing.
     */
    private int sort;

    public String getId() {
        return id;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTitle() {
        return title;
    }

    public List<ChecklistItem> getItems() {
        return items;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Items print through ChecklistItem's own toString, and string fields are quoted.
     */
    @Override
    public String toString() {
        return "Checklist{" +
                "id='" + id + '\'' +
                ", cardId='" + cardId + '\'' +
                ", title='" + title + '\'' +
                ", items=" + items +
                ", finishedAt=" + finishedAt +
                ", createdAt=" + createdAt +
                ", modifiedAt=" + modifiedAt +
                ", sort=" + sort +
                '}';
    }
}
