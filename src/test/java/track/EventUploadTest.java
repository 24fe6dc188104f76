package track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Wait.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import app.core.ObjectHolder;
import app.track.EventUploader;
import app.track.SdkClient;

import com.valvavan.player.privacy.hy.BrowserApp;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import ui.player.ActivityTracker;

import testsupport.StandInApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * J14: pages shown and closed and a feedback submit become events that reach the event server;
 * they are kept in track_logs_data while they cannot be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    @Rule
    public final StandInApp standIn = new StandInApp();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Shows the feedback page, submits a feedback (which closes the page). */
    private void useFeedbackPage() {
        // setup() runs create, start and resume.
        ActivityController<FeedbackActivity> page = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity activity = page.get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("视频打不开怎么办");
        ((EditText) activity.findViewById(R.id.et_contact)).setText("qq 12345");
        // The submit button has to be enabled once both fields hold text.
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(activity.isFinishing());
        // The controller has to drive pause, stop and destroy itself; the dismiss event is
        // expected from these.
        page.pause().stop().destroy();
    }

    /**
     * Joins the batches of every POST to /events/track whose JSON body is an array, in arrival
     * order. Entries without "event" are skipped, and a batch sent twice counts twice.
     */
    private List<JSONObject> receivedEvents() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        JSONArray requests = new JSONArray(standIn.server.get("_events"));
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.getJSONObject(i);
            if (!request.getString("path").equals("/events/track") || !(request.opt("json") instanceof JSONArray)) {
                continue;
            }
            JSONArray batch = request.getJSONArray("json");
            for (int j = 0; j < batch.length(); j++) {
                if (batch.getJSONObject(j).has("event")) {
                    events.add(batch.getJSONObject(j));
                }
            }
        }
        return events;
    }

    private static JSONObject find(List<JSONObject> events, String name) {
        for (JSONObject event : events) {
            if (event.optString("event").equals(name)) {
                return event;
            }
        }
        return null;
    }

    private static boolean allThree(List<JSONObject> events) {
        return find(events, "action_page_show") != null && find(events, "action_feedback_content") != null
                && find(events, "action_page_dismiss") != null;
    }

    private SharedPreferences stored() {
        return app.getSharedPreferences("track_logs_data", Context.MODE_PRIVATE);
    }

    /**
     * Wrapped unchecked so it fits a BooleanSupplier.
     */
    private BooleanSupplier serverHasAllThree() {
        return () -> {
            try {
                return allThree(receivedEvents());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }

    private ShadowConnectivityManager networkDown() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // No active network is how "offline" looks to the app.
        connectivity.setActiveNetworkInfo(null);
        return connectivity;
    }

    private static void networkUp(ShadowConnectivityManager connectivity) {
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void pageAndFeedbackEventsAreKeptOfflineAndUploadedWhenTheNetworkReturns() throws Exception {
        ShadowConnectivityManager connectivity = networkDown();
        useFeedbackPage();
        // All three events must be stored before anything is sent.
        waitFor(() -> stored().getAll().size() >= 3);
        // Gives the uploader time to send by mistake, so the empty check below means something.
        Thread.sleep(200);
        assertTrue(receivedEvents().isEmpty());

        networkUp(connectivity);
        // a failed upload ends the run: the events stay kept until the next change, no retry at once
        standIn.server.control("{\"fail\":{\"path\":\"/events/\",\"count\":2,\"status\":500}}");
        // Each connectivity broadcast should make exactly one attempt. The 300 ms pause shows no
        // second attempt follows at once.
        for (int failures = 1; failures <= 2; failures++) {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Copied so the lambda captures an effectively final value.
            int expected = failures;
            waitFor(() -> failedRequests() == expected);
            Thread.sleep(300);
            assertEquals(expected, failedRequests());
            assertTrue(receivedEvents().isEmpty());
        }
        // The third attempt is past the two configured failures and succeeds.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(serverHasAllThree());
        waitFor(() -> stored().getAll().isEmpty());

        List<JSONObject> events = receivedEvents();
        JSONObject show = find(events, "action_page_show");
        assertEquals("FeedbackActivity", show.getJSONObject("properties").getString("value"));
        assertEquals(app.getPackageName(), show.getString("app_id"));
        assertTrue(show.getString("device_id").length() > 0);
        JSONObject feedback = find(events, "action_feedback_content").getJSONObject("properties");
        assertEquals("视频打不开怎么办", feedback.getString("value"));
        assertEquals("qq 12345", feedback.getString("location"));
        assertEquals("FeedbackActivity", find(events, "action_page_dismiss").getJSONObject("properties").getString("value"));
        // Exactly three: the failed attempts did not lead to any event being sent twice.
        assertEquals(3, events.size());
        // Counts every recorded 500, whatever the path.
        assertEquals(2, failedRequests());
    }

    @Test
    public void theAppIsInTheBackgroundOnceItsLastPageStopsAfterAPauseAndResume() {
        // Static counter. It is reset so a count left from an earlier test in the same JVM does
        // not carry over.
        ActivityTracker.startedCount = 0;
        BrowserApp browserApp = (BrowserApp) app;
        ActivityController<FeedbackActivity> page = Robolectric.buildActivity(FeedbackActivity.class).setup();
        // a translucent page opened and closed on top: paused and resumed, never stopped
        page.pause().resume();
        assertFalse(browserApp.ready);
        // Only a stop of the last started page counts as going to the background.
        page.pause().stop();
        assertTrue(browserApp.ready);
        page.destroy();
    }

    private int failedRequests() {
        try {
            JSONArray requests = new JSONArray(standIn.server.get("_requests"));
            int failed = 0;
            for (int i = 0; i < requests.length(); i++) {
                failed += requests.getJSONObject(i).getInt("status") == 500 ? 1 : 0;
            }
            return failed;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void eventsKeptFromAnEarlierRunAreSentOnceAtTheNextStart() throws Exception {
        ShadowConnectivityManager connectivity = networkDown();
        useFeedbackPage();
        waitFor(() -> stored().getAll().size() >= 3);
        // the earlier run's uploader has ended its offline run, as a process that ended would have
        EventUploader previous = (EventUploader) ObjectHolder.placeholder.uploader;
        waitFor(() -> {
            // Read under its lock so this thread sees the uploader thread's last write.
            synchronized (previous.lock) {
                return !previous.running;
            }
        });

        networkUp(connectivity);
        // the tracking start of the next run, as BrowserApp.onCreate makes it
        SdkClient.init(app, "xiaomi");
        waitFor(serverHasAllThree());
        waitFor(() -> stored().getAll().isEmpty());
        // Three, not six: the kept events are sent once, although both the earlier uploader and
        // the new init could see them.
        assertEquals(3, receivedEvents().size());
    }
}
