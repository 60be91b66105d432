/*
 * Lists the colors used by swimlanes and labels and binds each one through Gson to its lowercase
 * JSON name. Swimlane reads its color through this enum, and LabelPrototype passes one to Label.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a color.
 */
public enum Color {
    /**
     * Every constant name is its serialized string in upper case, so the JSON form of each
     * constant is also its name().toLowerCase().
     */
    @SerializedName("white")
    WHITE,
    
    @SerializedName("green")
    GREEN,
    
    @SerializedName("yellow")
    YELLOW,
    
    @SerializedName("orange")
    ORANGE,
    
    @SerializedName("red")
    RED,
    
    @SerializedName("purple")
    PURPLE,
    
    @SerializedName("blue")
    BLUE,
    
    @SerializedName("sky")
    SKY,
    
    @SerializedName("lime")
    LIME,
    
    @SerializedName("pink")
    PINK,
    
    @SerializedName("black")
    BLACK,
    
    @SerializedName("silver")
    SILVER,
    
    @SerializedName("peachpuff")
    PEACHPUFF,
    
    @SerializedName("crimson")
    CRIMSON,
    
    @SerializedName("plum")
    PLUM,
    
    @SerializedName("darkgreen")
    DARKGREEN,
    
    @SerializedName("slateblue")
    SLATEBLUE,
    
    @SerializedName("magenta")
    MAGENTA,
    
    @SerializedName("gold")
    GOLD,
    
    @SerializedName("navy")
    NAVY,
    
    @SerializedName("gray")
    GRAY,
    
    @SerializedName("saddlebrown")
    SADDLEBROWN,
    
    @SerializedName("paleturquoise")
    PALETURQUOISE,
    
    @SerializedName("mistyrose")
    MISTYROSE,
    
    /**
     * Any other color string in the JSON deserializes to null.
     */
    @SerializedName("indigo")
    INDIGO
}
