package app.event;

import android.content.Context;
import android.util.Pair;

import app.track.Base64Util;
import app.track.RandomHolder;
import app.tracking.EventTracker;

import org.json.JSONObject;

/**
 * One tracked event. toPair builds its JSON, keeps a signed copy in the preferences file
 * "track_logs_data" until it is uploaded, and returns (preferences key, JSON).
 * Kind 1 is the OpenID session holder, which uses only remoteService and lock.
 */
public class BaseEvent {
    public final Object context;
    public final Object appKey;
    public final Object abTest;
    public final Object name;
    public JSONObject properties;
    public final int kind;
    public volatile Object remoteService;
    public final Object lock = new Object();

    public BaseEvent(Object context, Object appKey, Object abTest, Object name, Object properties, int kind) {
        this.context = context;
        this.appKey = appKey;
        this.abTest = abTest;
        this.name = name;
        // A cast, not a copy: a non-JSONObject argument throws ClassCastException, while null is
        // allowed.
        this.properties = (JSONObject) properties;
        this.kind = kind;
    }

    public BaseEvent(int kind) {
        this(null, null, null, null, null, kind);
    }

    public Pair toPair() {
        try {
            // Kind 1 holders have a null context, so toPair fails for them.
            Context ctx = (Context) context;
            long time = System.currentTimeMillis();
            JSONObject json = new JSONObject();
            json.put("event", name);
            json.put("time", time);
            json.put("app_id", ctx.getPackageName());
            json.put("app_key", appKey);
            json.put("abtest_id", abTest);
            json.put("device_id", EventTracker.lazySecondary.getValue());
            json.put("properties", properties);
            // The key is millis plus random hex, e.g. "1000_1f"; the random part keeps events in
            // the same millisecond apart.
            String key = time + "_" + Integer.toHexString(RandomHolder.RANDOM.nextInt());
            // commit writes synchronously, so the stored copy exists before the pair is returned.
            ctx.getSharedPreferences("track_logs_data", 0).edit()
                    .putString(key, Base64Util.signString(json.toString())).commit();
            return new Pair(key, json);
        } catch (Exception e) {
            // JSON and storage failures are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
