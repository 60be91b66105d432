/*
 * Lists the board background colors and binds each constant through Gson to its lowercase JSON
 * name. Board reads the color key through these values and BoardPrototype writes it.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a board background color.
 */
public enum BoardBackgroundColor {
    @SerializedName("belize")
    BELIZE,
    
    @SerializedName("nephritis")
    NEPHRITIS,
    
    @SerializedName("pomegranate")
    POMEGRANATE,
    
    @SerializedName("pumpkin")
    PUMPKIN,
    
    @SerializedName("wisteria")
    WISTERIA,
    
    @SerializedName("moderatepink")
    MODERATEPINK,
    
    @SerializedName("strongcyan")
    STRONGCYAN,
    
    @SerializedName("limegreen")
    LIMEGREEN,
    
    @SerializedName("midnight")
    MIDNIGHT,
    
    @SerializedName("dark")
    DARK,
    
    @SerializedName("relax")
    RELAX,
    
    /**
     * A JSON value outside these names deserializes to null.
     */
    @SerializedName("corteza")
    CORTEZA
}
