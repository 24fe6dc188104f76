// Stands in for androidx.core's ViewCompat.postOnAnimation* under the name the merged code uses.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewPosting {
    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
    }
}
