/*
 * Sets up process-wide state when the application is created: it publishes itself as the shared
 * AppContext, gives ActivityTracker a handler and registers the tracker for activity lifecycle
 * callbacks, then initialises the analytics SDKs with a fixed channel.
 */
package com.valvavan.player.privacy.hy;

import ui.player.ActivityTracker;

import app.device.AppContext;
import app.track.SdkClient;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

public final class BrowserApp extends Application {
    public boolean ready;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        AppContext.context = this;
        // The handler is bound to the main looper, so anything the tracker posts through it runs
        // on the UI thread.
        ActivityTracker.handler = new Handler(Looper.getMainLooper());
        this.registerActivityLifecycleCallbacks(tracker);
        // Any Throwable from SDK setup is caught and dropped, so a failing analytics init cannot
        // stop the app from starting.
        try {
            String appkey = "YOUR_UMENG_APP_KEY";
            String channel = "xiaomi";

            UMConfigure.preInit(this, appkey, channel);
            SdkClient.init(this, channel);
        } catch (Throwable e) {
        }
    }
}
