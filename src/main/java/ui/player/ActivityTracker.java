package ui.player;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import device.info.Analytics;
import app.config2.LazyProvider;
import app.device.AppContext;

import com.valvavan.player.privacy.hy.BrowserApp;

import fragment.FragmentCache;

import java.util.List;

/// 用于集中并分析一些状态

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static Handler handler;
    public static int startedCount = 0;

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public static final FragmentCache activities;

    static {
        LazyProvider provider = new LazyProvider(4);
        activities = new FragmentCache(provider);
    }

    /**
     * Each created activity is kept in the shared list until onActivityDestroyed removes it.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Analytics.logEvent("page_show", activity.getClass().getSimpleName(), null, null, 14);
        ((List) activities.getValue()).add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Analytics.logEvent("page_dismiss", activity.getClass().getSimpleName(), null, null, 14);
        ((List) activities.getValue()).remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppContext.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Counts starts against stops, so the count is the number of activities between onStart and
     * onStop; a pause and resume without a stop leaves it as it is.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first start after the count hits zero clears the ready flag, marking a return
        // to the foreground.
        if (startedCount == 0) {
            BrowserApp app = AppContext.getApp();
            if (app.ready) {
                app.ready = false;
            }
        }
        ++startedCount;
    }

    /**
     * Stopping the last started activity sets ready, so ready is true only while the app is in the
     * background.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        --startedCount;
        if (startedCount == 0) {
            AppContext.getApp().ready = true;
        }
    }
}
