package app.util3;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * resId is a string resource id. The toast always uses the short duration.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Key scrambling used by the AES helpers merged into c_2 (h, i), which nothing calls. Its key
     * is not in the sources and what it guards stays hidden: it refuses.
     */
    public static byte[] rc4Crypt(byte[] data) {
        throw new UnsupportedOperationException("rc4Crypt is not part of this build");
    }
}
