/*
 * Collects the fields for a new checklist. Builder gathers a title and the item titles in the
 * order they are added, and build() hands both to the private constructor.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO that represent a checklist prototype.
 */
public class ChecklistPrototype {

    private String title;
    private List<String> items;

    private ChecklistPrototype(String title, List<String> items) {
        this.title = title;
        this.items = items;
    }

    public static class Builder {
        private String title;
        /**
         * Starts empty, so a checklist built without addItems carries an empty list rather than
         * null. build() passes this list on without copying it.
         */
        private List<String> items = new ArrayList<>();

        public ChecklistPrototype build() {
            return new ChecklistPrototype(title, items);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addItems(String item) {
            this.items.add(item);
            return this;
        }
    }
}
