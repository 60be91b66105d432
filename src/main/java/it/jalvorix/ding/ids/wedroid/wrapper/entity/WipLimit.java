/*
 * Holds the wipLimit object nested in a list's JSON: an int value plus enable and soft flags.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

class WipLimit {
    private int value;
    private boolean enable;
    private boolean soft;

    public int getValue() {
        return value;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSoft() {
        return soft;
    }
}
