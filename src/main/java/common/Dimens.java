package common;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int dp(int dp) {
        // Rounded to the nearest pixel: 3 dp at density 2.625 is 7.875, so 8.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float toPxFloat(Float dp) {
        // Unboxes dp, so a null throws.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
