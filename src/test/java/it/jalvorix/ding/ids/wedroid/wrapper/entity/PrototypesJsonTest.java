/*
 * Checks with Gson that the request objects serialize to the exact keys the API reads. A label is
 * nested under "label", a checklist writes its title and its item strings, and an item status
 * writes only isFinished.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * The request objects as the API reads them (BoardPrototype's JSON is checked with the new-board
 * job, in BoardsListActivityTest).
 */
public class PrototypesJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void requestObjectsWriteTheApisKeys() {
        // Color.CRIMSON must come out as the lowercase string "crimson".
        assertEquals("{\"label\":{\"name\":\"urgent\",\"color\":\"crimson\"}}",
                gson.toJson(new LabelPrototype("urgent", Color.CRIMSON)));
        // The items appear in the order the addItems calls were made.
        assertEquals("{\"title\":\"Release\",\"items\":[\"tag\",\"publish\"]}",
                gson.toJson(new ChecklistPrototype.Builder().setTitle("Release").addItems("tag").addItems("publish").build()));
        assertEquals("{\"isFinished\":true}", gson.toJson(new ChecklistItemStatus(true)));
    }
}
