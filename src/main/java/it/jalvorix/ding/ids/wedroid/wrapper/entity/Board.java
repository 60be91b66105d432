/*
 * Holds a board as Gson reads it from JSON. Fields are filled by reflection, so there are no
 * setters, and every getter returns the parsed value unchanged. Enum fields map JSON strings
 * through their SerializedName values. Labels and members are read as lists of their own types.
 * Keys missing from the JSON leave object fields null and primitive fields false or zero.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * DTO that represent a board.
 */
public class Board {
    /**
     * The JSON key is _id. Without this annotation Gson would look for a key named id and leave
     * this null.
     */
    @SerializedName("_id")
    private String id;
    private String title;
    private String slug;
    private boolean archived;
    private Date createdAt;
    private Date modifiedAt;
    /**
     * Named starts as it appears in the JSON; zero when the key is missing.
     */
    private int starts;
    private List<Label> labels;
    private List<Member> members;
    private BoardPermission permission;
    /**
     * Read from the JSON key color, not backgroundColor. A string that is not one of the enum's
     * serialized names leaves this null.
     */
    @SerializedName("color")
    private BoardBackgroundColor backgroundColor;
    private String description;
    private String subtasksDefaultBoardId;
    private String subtasksDefaultListId;
    private boolean allowsSubtasks;
    private PresentParentTask presentParentTask;
    private Date startAt;
    private Date dueAt;
    private Date endAt;
    private int spentTime;
    /**
     * Gson matches this field by its Java name, so the JSON key must be isOvertime, while the
     * getter isOvertime() keeps the same spelling.
     */
    private boolean isOvertime;
    private String type;
    private String defaultSwimlaneId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isArchived() {
        return archived;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public int getStarts() {
        return starts;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public List<Member> getMembers() {
        return members;
    }

    public BoardPermission getPermission() {
        return permission;
    }

    public BoardBackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtasksDefaultBoardId() {
        return subtasksDefaultBoardId;
    }

    public String getSubtasksDefaultListId() {
        return subtasksDefaultListId;
    }

    public boolean isAllowsSubtasks() {
        return allowsSubtasks;
    }

    public PresentParentTask getPresentParentTask() {
        return presentParentTask;
    }

    public Date getStartAt() {
        return startAt;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public Date getEndAt() {
        return endAt;
    }

    public int getSpentTime() {
        return spentTime;
    }

    public boolean isOvertime() {
        return isOvertime;
    }

    public String getType() {
        return type;
    }

    public String getDefaultSwimlaneId() {
        return defaultSwimlaneId;
    }

    /**
     * Prints every field, and nested lists print through their elements' own toString. String
     * fields are wrapped in quotes, so a null title prints as 'null' with quotes, while null dates
     * and lists print as bare null.
     */
    @Override
    public String toString() {
        return "Board{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", slug='" + slug + '\'' +
                ", archived=" + archived +
                ", createdAt=" + createdAt +
                ", modifiedAt=" + modifiedAt +
                ", starts=" + starts +
                ", labels=" + labels +
                ", members=" + members +
                ", permission=" + permission +
                ", backgroundColor=" + backgroundColor +
                ", description='" + description + '\'' +
                ", subtasksDefaultBoardId='" + subtasksDefaultBoardId + '\'' +
                ", subtasksDefaultListId='" + subtasksDefaultListId + '\'' +
                ", allowsSubtasks=" + allowsSubtasks +
                ", presentParentTask=" + presentParentTask +
                ", startAt=" + startAt +
                ", dueAt=" + dueAt +
                ", endAt=" + endAt +
                ", spentTime=" + spentTime +
                ", isOvertime=" + isOvertime +
                ", type='" + type + '\'' +
                ", defaultSwimlaneId='" + defaultSwimlaneId + '\'' +
                '}';
    }
}
