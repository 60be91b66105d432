/*
 * Holds a card comment as Gson reads it. Alternate names on the text and author fields let the
 * same class accept two JSON shapes for the same data.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * DTO that represent a comment.
 */
public class Comment {
    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;
    /**
     * Filled from the key comment or from text. If both keys appear in one object, Gson keeps
     * whichever comes last.
     */
    @SerializedName(alternate = "text", value = "comment")
    private String comment;
    /**
     * Filled from authorId or from userId, with the same rule that the last of the two keys wins.
     */
    @SerializedName(alternate = "userId", value = "authorId")
    private String authorId;
    private String boardId;
    private String cardId;
    private Date createdAt;
    private Date modifiedAt;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getBoardId() {
        return boardId;
    }

    public String getCardId() {
        return cardId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "id='" + id + '\'' +
                ", comment='" + comment + '\'' +
                ", authorId='" + authorId + '\'' +
                ", boardId='" + boardId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", createdAt=" + createdAt +
                ", modifiedAt=" + modifiedAt +
                '}';
    }
}
