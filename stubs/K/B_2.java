// Stands in for androidx.core's ViewCompat.postOnAnimationDelayed under its R8 name
package K;

import android.view.View;

import androidx.core.view.ViewCompat;

public class B_2 {
    public static void n(View view, Runnable action, long delayMillis) {
        ViewCompat.postOnAnimationDelayed(view, action, delayMillis);
    }
}
