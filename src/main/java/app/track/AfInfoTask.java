/*
 * Builds tracking data from devKey and params, keeps it in the static cachedAfInfo, and writes its
 * signed JSON text under "af_info" in the "track_info_data" preferences.
 */
package app.track;

import android.content.Context;
import android.content.SharedPreferences;
import app.device.EventReporter;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class AfInfoTask extends RetryTask {
    public String devKey;
    public LinkedHashMap params;
    public static JSONObject cachedAfInfo;

    public AfInfoTask(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public final boolean runOnce() {
        try {
            // Built only when no earlier attempt left a copy, so a retry after a failed write
            // reuses the same object; if building throws, the next attempt builds again.
            if (cachedAfInfo == null) {
                cachedAfInfo = EventReporter.buildAppsFlyerData(this.devKey, this.params);
            }
            Context context = this.context;
            String use = AfInfoTask.cachedAfInfo.toString();
            SharedPreferences prefs = context.getSharedPreferences("track_info_data", 0);
            SharedPreferences.Editor editor = prefs.edit();
            boolean succeeded;
            try {
                String signed = Base64Util.signString(use);
                succeeded = editor.putString("af_info", signed).commit();
            } catch (Exception e) {
                e.printStackTrace();
                succeeded = false;
            }
            // Cleared only after commit succeeds; until then AfSignTask reads this copy instead of
            // preferences.
            if (succeeded)
                cachedAfInfo = null;
            return succeeded;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
