/*
 * Before each test it resets the cached view-model factory and starts a MockWebServer whose
 * dispatcher finds answers by method and path. It then stores the server's URL, a token and user
 * id u1 in preferences. Tests register answers with answer, act on the UI, then pump the main
 * looper with waitUntil and read rows with shown.
 */
package it.jalvorix.ding.ids.wedroid.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import it.jalvorix.ding.ids.wedroid.app.util.SharedPreferenceHelper;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the board server for a test, with a user already signed in to it: a request waits until
 * the test has given an answer for its method and path.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected final MockWebServer server = new MockWebServer();
    /**
     * Concurrent because the dispatcher reads it on the server's thread while the test writes it;
     * keys read like GET /api/users/u1/boards.
     */
    protected final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    protected SharedPreferenceHelper preferences;

    @Before
    public void startServer() throws Exception {
        // A device has one Application a process, Robolectric one a test: the view-model factory
        // keeps the first, so each test starts it anew.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);

        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String key = request.getMethod() + " " + request.getPath();
                // Polls up to 500 times, 10 ms apart, for about five seconds, so a test can answer
                // a request after it was sent; a request still unanswered then gets 404.
                for (int i = 0; i < 500 && !answers.containsKey(key); i++) Thread.sleep(10);
                return answers.getOrDefault(key, new MockResponse().setResponseCode(404));
            }
        });
        server.start();
        preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.setBaseUrl(server.url("/").toString());
        // Storing a token and user id, as a sign-in does, lets later screens open directly; every
        // request then carries Bearer secret.
        preferences.setToken("secret");
        preferences.setUserId("u1");
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected void answer(String request, int status, String body) {
        answers.put(request, new MockResponse().setResponseCode(status).setBody(body));
    }

    /**
     * Runs the main looper, where Retrofit's callbacks and LiveData's values arrive, until the
     * condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Same bound as the dispatcher, about five seconds, after which the final assert fails the
        // test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The texts of the rows that the list lays out, comma-separated.
     */
    protected static String shown(RecyclerView list) {
        // Measuring and laying out at the current size makes the RecyclerView create and bind rows
        // for data that arrived since its last layout.
        list.measure(MeasureSpec.makeMeasureSpec(list.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(list.getHeight(), MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.append(i > 0 ? ", " : "").append(((TextView) list.getChildAt(i)).getText());
        return texts.toString();
    }
}
