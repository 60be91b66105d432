/*
 * Gson maps a label's JSON object onto these three fields by name, with id under _id; only the
 * name is read back.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a board label.
 */
public class Label {
    /**
     * The JSON key is "_id"; a null id is left out of the JSON that Gson writes.
     */
    @SerializedName("_id")
    private String id;
    private String name;
    private Color color;

    public Label(String id, String name, Color color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }
}
