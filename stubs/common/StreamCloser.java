// Stands in for Lottie's Utils.dpScale: the screen density.
package common;

import android.content.res.Resources;

public final class StreamCloser {
    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
