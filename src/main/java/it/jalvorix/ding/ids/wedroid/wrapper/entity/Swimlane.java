/*
 * Holds a swimlane as Gson reads it. The swimlane is tied to its board by boardId and carries a
 * sort value, a type string, three timestamps and a Color.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * DTO that represent a swimlane.
 */
public class Swimlane {
    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;
    private String title;
    private String boardId;
    private Date createdAt;
    private int sort;
    private Date updatedAt;
    private Date modifiedAt;
    private String type;
    /**
     * Null when the JSON color is missing or is not one of Color's serialized names.
     */
    private Color color;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBoardId() {
        return boardId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getSort() {
        return sort;
    }

    public Color getColor() {
        return color;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public String getType() {
        return type;
    }

    /**
     * Leaves out color, so two swimlanes that differ only in color print the same.
     */
    @Override
    public String toString() {
        return "Swimlane{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", boardId='" + boardId + '\'' +
                ", createdAt=" + createdAt +
                ", sort=" + sort +
                ", updatedAt=" + updatedAt +
                ", modifiedAt=" + modifiedAt +
                ", type='" + type + '\'' +
                '}';
    }
}
