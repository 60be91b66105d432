/*
 * Lists the list sort orders. Each field name comes in a plain form and a minus-prefixed form, and
 * the underscore-prefixed constants carry the minus-prefixed strings.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a list sort.
 */
public enum ListSortBy {
    @SerializedName("-modifiedAt")
    _MODIFIEDAT,
    
    @SerializedName("modifiedAt")
    MODIFIEDAT,
    
    @SerializedName("-title")
    _TITLE,
    
    @SerializedName("title")
    TITLE,
    
    @SerializedName("-sort")
    _SORT,
    
    @SerializedName("sort")
    SORT
}
