/*
 * Drives the boards screen through its view model, repository and database against the mock
 * server. It covers the first sync, dropping boards gone from the server, creating a board through
 * NewBoardActivity's result, and deleting only on a successful answer. Each check reads the
 * laid-out rows through shown.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.ServerTest;
import it.jalvorix.ding.ids.wedroid.app.viewmodel.BoardsListViewModel;

public class BoardsListActivityTest extends ServerTest {

    /**
     * The sync request for user u1 that building BoardsListViewModel sends.
     */
    private static final String BOARDS = "GET /api/users/u1/boards";

    private BoardsListActivity open() {
        return Robolectric.buildActivity(BoardsListActivity.class).setup().get();
    }

    private static String titles(BoardsListActivity activity) {
        return shown(activity.findViewById(R.id.recyclerviewBoards));
    }

    @Test
    public void showsTheUsersBoardsAndDropsThoseGoneOnTheNextSync() throws Exception {
        answer(BOARDS, 200, "[{\"_id\":\"b1\",\"title\":\"Roadmap\"},{\"_id\":\"b2\",\"title\":\"Chores\"}]");
        ActivityController<BoardsListActivity> first = Robolectric.buildActivity(BoardsListActivity.class).setup();
        waitUntil(() -> titles(first.get()).equals("Roadmap, Chores"));
        // Destroying the first activity clears its view model, so the next open builds a new one
        // that syncs again over the rows already stored.
        first.pause().stop().destroy();

        // The next sync is answered once the stored boards show, as the repository needs them.
        answers.remove(BOARDS);
        // With no answer registered, the sync waits in the dispatcher, so the titles shown first
        // come from the database alone.
        BoardsListActivity next = open();
        waitUntil(() -> titles(next).equals("Roadmap, Chores"));
        // Answering the waiting request with b1 only makes the sync remove the stored Chores.
        answer(BOARDS, 200, "[{\"_id\":\"b1\",\"title\":\"Roadmap\"}]");
        waitUntil(() -> titles(next).equals("Roadmap"));
    }

    @Test
    public void aNewBoardIsPostedAndShowsWithTheServersId() throws Exception {
        // An empty board list leaves the sync nothing to add, so Sprint can be the only title.
        answer(BOARDS, 200, "[]");
        answer("POST /api/boards", 200, "{\"_id\":\"n1\",\"defaultSwimlaneId\":\"s1\"}");
        BoardsListActivity boards = open();
        boards.findViewById(R.id.newBoard).performClick();
        ShadowActivity.IntentForResult request = shadowOf(boards).getNextStartedActivityForResult();

        NewBoardActivity form = Robolectric.buildActivity(NewBoardActivity.class, request.intent).setup().get();
        form.findViewById(R.id.newBoardDone).performClick();
        // An empty name is refused with a toast and the form stays open.
        assertEquals(form.getString(R.string.on_add_new_board_empty_name), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.newBoardName)).setText("Sprint");
        ((Switch) form.findViewById(R.id.newBoardPermission)).setChecked(false);
        ((Spinner) form.findViewById(R.id.newBoardColor)).setSelection(2);
        form.findViewById(R.id.newBoardDone).performClick();
        assertEquals(NewBoardActivity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(boards).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        waitUntil(() -> titles(boards).equals("Sprint"));
        // The first recorded request is the sync, the second the post.
        server.takeRequest();
        JsonObject posted = new Gson().fromJson(server.takeRequest().getBody().readUtf8(), JsonObject.class);
        assertEquals("Sprint", posted.get("title").getAsString());
        assertEquals("u1", posted.get("owner").getAsString());
        assertEquals("public", posted.get("permission").getAsString());
        // Spinner position 2 went out as pomegranate and the unchecked switch as public; owner is
        // the stored user id.
        assertEquals("pomegranate", posted.get("color").getAsString());

        ((RecyclerView) boards.findViewById(R.id.recyclerviewBoards)).getChildAt(0).performClick();
        // The row carries the server's id n1, so the stored board took its id from the post's
        // answer.
        assertEquals("n1", shadowOf(boards).getNextStartedActivity().getStringExtra("idBoard"));
    }

    @Test
    public void aSwipedBoardGoesOnlyOnceTheServerConfirms() throws Exception {
        answer(BOARDS, 200, "[{\"_id\":\"b1\",\"title\":\"Roadmap\"},{\"_id\":\"b2\",\"title\":\"Chores\"}]");
        answer("DELETE /api/boards/b1", 500, "{}");
        answer("DELETE /api/boards/b2", 200, "{\"_id\":\"b2\"}");
        BoardsListActivity boards = open();
        waitUntil(() -> titles(boards).equals("Roadmap, Chores"));

        // What a swipe of each row calls.
        BoardsListViewModel viewModel = new ViewModelProvider(boards).get(BoardsListViewModel.class);
        viewModel.deleteBoard(0);
        viewModel.deleteBoard(1);

        waitUntil(() -> titles(boards).equals("Roadmap"));
        // One sync and the two deletes.
        assertEquals(3, server.getRequestCount());
    }
}
