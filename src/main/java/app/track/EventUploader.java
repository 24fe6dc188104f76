package app.track;

import app.event.BaseEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Sends queued events in batches while the network is up, removing their stored copies after
 * upload.
 */
public final class EventUploader implements Runnable, ConnectivityListener {
    public Context context;
    public String appKey;
    public Object lock;
    public boolean running;
    public ArrayList pending;

    @Override
    public final void scheduleIfIdle() {
        synchronized (this.lock) {
            if (this.running) {
                return;
            }
            if (this.pending.isEmpty()) {
                return;
            }
            // Set before the thread starts, so a second call cannot start another upload run.
            this.running = true;
            var thread = new Thread(this);
            thread.start();
        }
    }

    public final void enqueue(BaseEvent event) {
        Pair pair = event.toPair();
        synchronized (this.lock) {
            this.pending.add(pair);
        }
        // Starts an upload run unless one is running already.
        scheduleIfIdle();
    }

    @Override
    public final void run() {
        this.running = true;
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is sampled once per run; a change later does not end the loop.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // The loop repeats while events remain; a failed upload ends the run, and the events wait
        // for the next event or connectivity change.
        while (true) {
            synchronized (this.lock) {
                // Ends the run under the lock, so an event queued from now on starts a new run.
                if (this.pending.isEmpty()) {
                    this.running = false;
                    return;
                }
            }
            if (networkInfo == null) {
                break;
            }
            // Without an event server setting there is nowhere to send: the events stay stored.
            if (CloudConfig.endpoint == null) {
                break;
            }
            try {
                if (!networkInfo.isAvailable()) {
                    break;
                }
                var list = new ArrayList();
                synchronized (this.lock) {
                    // A snapshot lets enqueue add events during the upload; only the sent ones are
                    // removed.
                    list.addAll(this.pending);
                }
                String[] jsonStrings = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    jsonStrings[i] = ((JSONObject) ((Pair) list.get(i)).second).toString();
                }
                String arStr = CloudConfig.buildPayload(jsonStrings);
                if (CloudConfig.upload(CloudConfig.endpoint, arStr)) {
                    synchronized (this.lock) {
                        this.pending.removeAll(list);
                        var prefs = context.getSharedPreferences("track_logs_data", 0);
                        var spE = prefs.edit();
                        for (Pair pair : (ArrayList<Pair>) list) {
                            // Each pair's first element is the preferences key of that event's
                            // stored copy.
                            spE.remove((String) pair.first);
                        }
                        spE.commit();
                        list.clear();
                    }
                } else {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        synchronized (this.lock) {
            this.running = false;
        }
    }
}
