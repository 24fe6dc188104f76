// Stands in for androidx.activity.EdgeToEdge (activity 1.8), which the activity version this build can use (1.3.1) lacks.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lays the activity out behind transparent system bars.
 */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /**
     * Unlike EdgeToEdge, this sets neither the display cutout mode nor the bar icon colors.
     */
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
