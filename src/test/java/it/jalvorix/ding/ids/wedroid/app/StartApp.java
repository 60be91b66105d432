/*
 * Chains the real sign-in and boards screens with no mock server, so every request goes to the
 * server named by the system property. Both waits reuse ServerTest's looper pumping and its
 * five-second bound.
 */
package it.jalvorix.ding.ids.wedroid.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.jalvorix.ding.ids.wedroid.app.view.BoardsListActivity;
import it.jalvorix.ding.ids.wedroid.app.view.LoginActivity;

/**
 * Not a test: the app's start on this machine, with Robolectric as its host (README). It does the
 * host's part alone: launches the sign-in screen, fills it from the system properties server,
 * username and password, presses the button, starts the activity that the app asks for, and
 * prints what the boards list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // setup takes the activity through create, start and resume, so its views and click
        // listener exist before the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.serverAddress)).setText(System.getProperty("server"));
        ((EditText) login.findViewById(R.id.username)).setText(System.getProperty("username"));
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("password"));
        login.findViewById(R.id.signIn).performClick();

        // Robolectric records the intent that the sign-in callback starts instead of launching it,
        // so it is peeked here and then built into the boards screen by hand.
        ServerTest.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        BoardsListActivity boards = Robolectric.buildActivity(BoardsListActivity.class, next).setup().get();
        ServerTest.waitUntil(() -> !ServerTest.shown(boards.findViewById(R.id.recyclerviewBoards)).isEmpty());
        System.out.println("Boards list: " + ServerTest.shown(boards.findViewById(R.id.recyclerviewBoards)));
    }
}
