package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a board permission.
 */
public enum BoardPermission {
    /**
     * The annotations are needed because "public" and "private" are Java keywords.
     */
    @SerializedName("public")
    PUBLIC,
    
    @SerializedName("private")
    PRIVATE
}
