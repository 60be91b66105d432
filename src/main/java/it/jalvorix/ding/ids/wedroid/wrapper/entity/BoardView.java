/*
 * Lists the board display modes and binds each one through Gson to its hyphenated JSON string, for
 * example board-view-cal.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a board view.
 */
public enum BoardView {
    @SerializedName("board-view-lists")
    BOARD_VIEW_LISTS,
    
    @SerializedName("board-view-swimlanes")
    BOARD_VIEW_SWIMLANES,
    
    @SerializedName("board-view-cal")
    BOARD_VIEW_CAL
}
