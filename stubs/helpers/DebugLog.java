// Stands in for Lottie's internal Logger under the call forms the merged fetcher uses
package helpers;

import android.util.Log;

public class DebugLog {
    public static void debug() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
