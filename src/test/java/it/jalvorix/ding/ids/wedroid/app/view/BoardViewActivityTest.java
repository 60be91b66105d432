/*
 * Drives the board detail screen against the mock server. The cases are a full board whose members
 * are looked up one by one, a board answered as an empty object, and error statuses on the board
 * and on one member. Each test opens the screen with an idBoard extra and pumps the main looper
 * until the answers land.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.ServerTest;

public class BoardViewActivityTest extends ServerTest {

    /**
     * setup runs the activity through create, start and resume, and the board request goes out as
     * part of that.
     */
    private BoardViewActivity open(String idBoard) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardViewActivity.class).putExtra("idBoard", idBoard);
        return Robolectric.buildActivity(BoardViewActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBoardWithItsMembersNamed() throws Exception {
        answer("GET /api/boards/b1", 200, "{\"_id\":\"b1\",\"title\":\"Roadmap\",\"description\":\"Plans\","
                + "\"permission\":\"private\",\"color\":\"pumpkin\",\"createdAt\":\"2026-01-31T09:30:00.000Z\","
                + "\"modifiedAt\":\"2026-02-01T10:00:00.000Z\",\"members\":[{\"userId\":\"u1\",\"isAdmin\":true},"
                + "{\"userId\":\"u2\",\"isAdmin\":false}],\"labels\":[{\"_id\":\"l1\",\"name\":\"bug\",\"color\":\"red\"}]}");
        answer("GET /api/users/u1", 200, "{\"_id\":\"u1\",\"username\":\"alice\",\"isAdmin\":true}");
        answer("GET /api/users/u2", 200, "{\"_id\":\"u2\",\"username\":\"bob\",\"isAdmin\":false}");

        BoardViewActivity activity = open("b1");
        TextView members = activity.findViewById(R.id.membersTxt);
        // Waits until the members text has one line per user answered.
        waitUntil(() -> members.getText().toString().split("\n").length == 2);

        assertEquals("Roadmap", activity.getSupportActionBar().getTitle());
        assertEquals("Plans", ((TextView) activity.findViewById(R.id.descriptionTxt)).getText().toString());
        assertEquals("PRIVATE", ((TextView) activity.findViewById(R.id.permissionTxt)).getText().toString());
        assertTrue(members.getText().toString().contains("Admin:  alice;"));
        assertTrue(members.getText().toString().contains("Other member:  bob;"));
        assertTrue(((TextView) activity.findViewById(R.id.createdDate)).getText().toString().contains("2026"));
        assertTrue(((TextView) activity.findViewById(R.id.modifiedDate)).getText().toString().startsWith("Modified at:"));
        assertEquals("bug", ((ListView) activity.findViewById(R.id.listViewID)).getAdapter().getItem(0));
        assertTrue(activity.findViewById(R.id.getLists).isEnabled());
        // The first recorded request is the board fetch, and it carries the stored token through
        // ServicesFactory's interceptor.
        assertEquals("Bearer secret", server.takeRequest().getHeader("Authorization"));

        activity.findViewById(R.id.getLists).performClick();
        Intent lists = shadowOf(activity).getNextStartedActivity();
        assertEquals(WListsListActivity.class.getName(), lists.getComponent().getClassName());
        assertEquals("Roadmap", lists.getStringExtra("barTitle"));
        // The board's color name pumpkin reaches the list screen as the int parsed from #E67E22.
        assertEquals(Color.parseColor("#E67E22"), lists.getIntExtra("barColor", 0));
        // Pressing the lists button also stores the board id, which WListsListViewModel takes as
        // the board whose lists it syncs.
        assertEquals("b1", preferences.getBoardId());
    }

    @Test
    public void aBoardWithoutIdIsDeleted() throws Exception {
        // An empty object parses to a board without an id, which is the answer BoardService
        // documents for an unknown board.
        answer("GET /api/boards/gone", 200, "{}");

        BoardViewActivity activity = open("gone");
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.board_deleted), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.getLists).isEnabled());
    }

    @Test
    public void errorAnswersLeaveTheScreenStanding() throws Exception {
        // A 401 takes the error path: the toast reads connection error and the lists button stays
        // disabled.
        answer("GET /api/boards/locked", 401, "");

        BoardViewActivity activity = open("locked");
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("connection error", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.getLists).isEnabled());

        answer("GET /api/boards/b2", 200, "{\"_id\":\"b2\",\"title\":\"Chores\",\"permission\":\"public\","
                + "\"color\":\"belize\",\"members\":[{\"userId\":\"u1\"},{\"userId\":\"u9\"}],\"labels\":[]}");
        answer("GET /api/users/u1", 200, "{\"_id\":\"u1\",\"username\":\"alice\",\"isAdmin\":true}");
        answer("GET /api/users/u9", 404, "");

        // A member whose lookup fails is left out of the text without failing the screen, so only
        // the admin line remains.
        TextView members = open("b2").findViewById(R.id.membersTxt);
        // Four requests in all: the locked board, b2 and both users. The text is therefore checked
        // only once the 404 for u9 has been served.
        waitUntil(() -> server.getRequestCount() == 4);
        waitUntil(() -> members.getText().toString().equals("Admin:  alice;\n"));
    }
}
