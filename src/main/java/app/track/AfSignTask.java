/*
 * Builds the device-info payload into result: first runs any attached AfInfoTask and AbTestTask so
 * their values reach storage, then combines af info, the ab test value, devKey and appId into
 * device info and wraps its JSON with CloudConfig.buildPayload. runOnce returns true only once
 * result is set.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.device.EventReporter;
import app.device.SpUtil;

public final class AfSignTask extends RetryTask {
    public AfInfoTask afInfoTask;
    public AbTestTask abTestTask;
    public String devKey;
    public String result;
    public String appId;

    public AfSignTask(Context context) {
        super(context);
    }

    @Override
    public final boolean runOnce() {
        AfInfoTask afInfoTask = this.afInfoTask;
        if (afInfoTask != null) {
            afInfoTask.run();
            // Dropping the reference keeps a retried runOnce from repeating a task that already
            // made its own three attempts.
            this.afInfoTask = null;
        }
        AbTestTask abTestTask = this.abTestTask;
        if (abTestTask != null) {
            abTestTask.run();
            this.abTestTask = null;
        }

        // A failure while reading the stored af_info is logged and the payload is built without it
        JSONObject afInfoObj = null;
        try {
            // A non-null static copy means the af_info write has not committed, so the in-memory
            // object is used.
            JSONObject cached = AfInfoTask.cachedAfInfo;
            if (cached != null) {
                afInfoObj = cached;
            } else {
                String afInfo = SpUtil.readString(context.getSharedPreferences("track_info_data", 0), "af_info");
                if (!TextUtils.isEmpty(afInfo)) {
                    afInfoObj = new JSONObject(afInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String abTestValue = AbTestTask.getAbTest(context);
            JSONObject deviceInfo = EventReporter.buildDeviceInfo(context, devKey, abTestValue, appId, afInfoObj);
            this.result = CloudConfig.buildPayload(new String[]{deviceInfo.toString()});
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
