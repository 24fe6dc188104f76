/*
 * Writes the static cachedAbTest value, signed by Base64Util.signString, under "ab_test" in the
 * "track_info_data" preferences, and serves reads from the cache first, then from those
 * preferences.
 */
package app.track;

import android.content.Context;
import android.content.SharedPreferences;
import app.device.SpUtil;

public final class AbTestTask extends RetryTask {
    /**
     * Cleared once the write commits, after which getAbTest falls back to the stored value.
     */
    public static String cachedAbTest;

    public AbTestTask(Context context) {
        super(context);
    }

    public static String getAbTest(Context context) {
        try {
            String str = cachedAbTest;
            if (str != null) {
                return str;
            }
            return SpUtil.readString(context.getSharedPreferences("track_info_data", 0), "ab_test");
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public final boolean runOnce() {
        try {
            Context context = this.context;
            // A null value makes signString throw, so the attempt returns false and the cache is
            // kept.
            String use = cachedAbTest;
            SharedPreferences prefs = context.getSharedPreferences("track_info_data", 0);
            SharedPreferences.Editor editor = prefs.edit();
            boolean succeeded;
            try {
                String signed = Base64Util.signString(use);
                succeeded = editor.putString("ab_test", signed).commit();
            } catch (Exception e) {
                e.printStackTrace();
                succeeded = false;
            }
            if (succeeded)
                cachedAbTest = null;
            return succeeded;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
