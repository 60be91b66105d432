/*
 * Holds one list as deserialized from JSON by Gson, with a getter for each field and no setters,
 * so its values come only from deserialization. Nested objects arrive as Color and WipLimit
 * instances, and toString prints every field for logging and debugging.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Entity di una list
 */
public class WList {

    /**
     * These Boolean wrappers stay null when the JSON omits their key, so getArchived and
     * getStarred can return null, and unboxing that result would throw.
     */
    private Boolean archived;
    private String boardId;
    private Color color;
    private String createdAt;
    /**
     * Gson fills this field from the JSON key "_id"; the other fields match keys by their own
     * names.
     */
    @SerializedName("_id")
    private String id;
    private String modifiedAt;
    /**
     * Being a primitive, sort reads as 0 when the key is absent, never null.
     */
    private int sort;
    private Boolean starred;
    private String swimlanedId;
    private String title;
    private String type;
    private String updateAt;
    private WipLimit wipLimit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getStarred() {
        return starred;
    }

    public Boolean getArchived() {
        return archived;
    }

    public String getBoardId() {
        return boardId;
    }

    public String getSwimlanedId() {
        return swimlanedId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public WipLimit getWipLimit() {
        return wipLimit;
    }

    public Color getColor() {
        return color;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "WList{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", starred=" + starred +
                ", archived=" + archived +
                ", boardId='" + boardId + '\'' +
                ", swimlanedId='" + swimlanedId + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", sort=" + sort +
                ", updateAt='" + updateAt + '\'' +
                ", modifiedAt='" + modifiedAt + '\'' +
                ", wipLimit=" + wipLimit +
                ", color='" + color + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
