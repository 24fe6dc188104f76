package app.track;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.core.ObjectHolder;
import app.task.TaskRunnable;

import com.valvavan.player.privacy.hy.R;

import java.util.ArrayList;

/**
 * The tracking SDK of the app. init (from the application start) points the event upload at its
 * setting, creates the event uploader, wakes it on connectivity changes, reloads the events kept
 * from earlier runs and registers the device; refresh sends the device registration again.
 */
public final class SdkClient {
    public AfSignTask afSignTask;

    public static void init(Context context, String channel) {
        Context app = context.getApplicationContext();
        String server = app.getString(R.string.track_server);
        // An empty setting leaves endpoint as it was, possibly null, in which case uploads are
        // skipped.
        if (!server.isEmpty()) {
            CloudConfig.endpoint = server + "events/track";
        }
        EventUploader uploader = new EventUploader();
        uploader.context = app;
        uploader.appKey = app.getPackageName();
        uploader.lock = new Object();
        uploader.pending = new ArrayList();
        ObjectHolder holder = ObjectHolder.placeholder;
        // one uploader per application: a new start replaces the listener of the previous one
        ArrayList listeners = (ArrayList) ReceiverHolder.RECEIVER.target;
        listeners.remove(holder.uploader);
        listeners.add(uploader);
        holder.uploader = uploader;
        // Registered on the application context, so the receiver outlives any one screen.
        app.registerReceiver(ReceiverHolder.RECEIVER, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // the events kept from earlier runs are queued before any event of this run is stored, so
        // none is queued (and sent) twice
        new TaskRunnable(5, uploader).run();

        SdkClient client = new SdkClient();
        // The channel passed to init goes into the registration as appId.
        client.afSignTask = new AfSignTask(app);
        client.afSignTask.appId = channel;
        holder.sdkClient = client;
        client.refresh();
    }

    /** Builds the device registration (storing a pending A/B plan first) and sends it. */
    public void refresh() {
        AfSignTask task = afSignTask;
        // Each refresh starts its own thread, so building and sending never block the caller.
        new Thread(() -> {
            task.run();
            // When no registration was built, nothing is sent. The upload's answer is not checked
            // here.
            if (task.result != null) {
                CloudConfig.upload(CloudConfig.endpoint, task.result);
            }
        }).start();
    }
}
