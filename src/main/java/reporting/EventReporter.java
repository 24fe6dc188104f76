package reporting;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The second sink of the tracked events (next to the upload queue): the event log of the app.
 */
public final class EventReporter {
    private EventReporter() {
    }

    /**
     * Only writes the event to the log and always returns Boolean.TRUE.
     */
    public static Serializable report(String event, JSONObject properties) {
        Log.i("EventReporter", event + " " + properties);
        return Boolean.TRUE;
    }
}
