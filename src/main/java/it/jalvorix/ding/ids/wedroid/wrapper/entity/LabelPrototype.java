package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent a label prototype.
 */
public class LabelPrototype {

    /**
     * The only field, so Gson nests name and color under the key "label".
     */
    private Label label;

    /**
     * The id is null; only name and color are given.
     */
    public LabelPrototype(String name, Color color) {
        this.label = new Label(null, name, color);
    }
}
