package app.util3;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
