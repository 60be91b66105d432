/*
 * Tests the lists screen of board b1. The setup stores the board id, queues a two-list answer,
 * starts the activity with title and colour extras, and waits until the adapter holds both lists.
 * Each test then queues a new answer and acts through the synchronize button or the view model,
 * polling the displayed titles until they match.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.ServerTest;
import it.jalvorix.ding.ids.wedroid.app.viewmodel.WListsListViewModel;

public class WListsListActivityTest extends ServerTest {

    private WListsListActivity activity;
    private RecyclerView.Adapter<?> lists;

    @Before
    public void openTheListsOfB1() throws Exception {
        preferences.setBoardId("b1");
        answer("GET /api/boards/b1/lists", 200, "[{\"_id\":\"l1\",\"title\":\"To do\"},{\"_id\":\"l2\",\"title\":\"Done\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WListsListActivity.class)
                .putExtra("barTitle", "Roadmap").putExtra("barColor", 0xFFE67E22);
        activity = Robolectric.buildActivity(WListsListActivity.class, intent).setup().get();
        lists = ((RecyclerView) activity.findViewById(R.id.recyclerviewWList)).getAdapter();
        // Waiting here means every test starts from the loaded state, not from an empty adapter.
        waitUntil(() -> lists.getItemCount() == 2);
    }

    @Test
    public void showsTheBoardsListsAndSynchronizesAgain() throws Exception {
        assertEquals("Roadmap", activity.getSupportActionBar().getTitle());

        // The new answer keeps l1 and replaces l2 with l3. Expecting "To do, Doing" rather than
        // three titles shows the displayed data is replaced, not merged.
        answer("GET /api/boards/b1/lists", 200, "[{\"_id\":\"l1\",\"title\":\"To do\"},{\"_id\":\"l3\",\"title\":\"Doing\"}]");
        activity.findViewById(R.id.synchronize).performClick();
        waitUntil(() -> titles().equals("To do, Doing"));
    }

    @Test
    public void deletesTheListAtThePositionOnTheServerThenHere() throws Exception {
        answer("DELETE /api/boards/b1/lists/l1", 200, "{\"_id\":\"l1\"}");
        // Position 0 holds l1 ("To do"), so deleting it should leave only "Done".
        new ViewModelProvider(activity).get(WListsListViewModel.class).deleteWList(0, "b1");

        waitUntil(() -> titles().equals("Done"));
        // The first recorded request is the lists GET from the setup, so the second one must be
        // the DELETE.
        server.takeRequest();
        assertEquals("DELETE", server.takeRequest().getMethod());
    }

    private String titles() {
        return shown(activity.findViewById(R.id.recyclerviewWList));
    }
}
