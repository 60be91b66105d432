/*
 * Tests the sign-in screen against a local server. Each test starts from cleared "wedroid"
 * preferences and a fresh activity, fills in the three fields through signIn and clicks the
 * button. It then checks the toast, the requests the server received, the stored preferences and
 * the next started activity. Sign-in answers arrive asynchronously, so the network tests poll with
 * waitUntil before asserting.
 */
package it.jalvorix.ding.ids.wedroid.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import it.jalvorix.ding.ids.wedroid.app.R;
import it.jalvorix.ding.ids.wedroid.app.ServerTest;

public class LoginActivityTest extends ServerTest {

    private LoginActivity activity;
    private String address;

    @Before
    public void openSignedOut() {
        // Clearing the stored preferences keeps a token or base URL from an earlier test from
        // leaking in. commit() is synchronous, so the clear has finished before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("wedroid", Context.MODE_PRIVATE).edit().clear().commit();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The address as a user types it, without the final slash.
        address = server.url("/").toString().replaceAll("/$", "");
    }

    private void signIn(String address, String username, String password) {
        ((EditText) activity.findViewById(R.id.serverAddress)).setText(address);
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // Clicking runs the same handler a user tap would, but the server's answer arrives later,
        // so callers must wait before checking the results.
        activity.findViewById(R.id.signIn).performClick();
    }

    @Test
    public void anEmptyFieldSendsAndStoresNothing() {
        signIn(address, "alice", "");

        assertEquals(activity.getString(R.string.sign_in_empty_field), ShadowToast.getTextOfLatestToast());
        // A request count of zero shows the empty password is rejected before any network call is
        // made.
        assertEquals(0, server.getRequestCount());
        assertNull(preferences.getBaseUrl());
    }

    @Test
    public void anAcceptedSignInIsStoredAndOpensTheBoards() throws Exception {
        answer("POST /users/login", 200, "{\"id\":\"u9\",\"token\":\"t0k\",\"tokenExpires\":\"2027-01-31T09:30:00.000Z\"}");
        signIn(address, "alice", "pw");

        // Peeking leaves the intent queued, so the next line can still take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoardsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(address + "/", preferences.getBaseUrl());
        assertEquals("t0k", preferences.getToken());
        assertEquals("u9", preferences.getUserId());
        // The login body is form-encoded, with username before password.
        assertEquals("username=alice&password=pw", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void aRefusedSignInStoresNoToken() throws Exception {
        answer("POST /users/login", 401, "{\"error\":\"Unauthorized\"}");
        signIn(address, "alice", "wrong");

        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.sign_in_refused), ShadowToast.getTextOfLatestToast());
        assertNull(preferences.getToken());
        assertNull(preferences.getUserId());
        // getNextStartedActivity returns null here because no boards screen was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
