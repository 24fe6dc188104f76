// Stands in for androidx.core's PathInterpolatorCompat.create under the names the merged Material code calls
package easing;

import android.animation.TimeInterpolator;
import android.graphics.Path;

import androidx.core.view.animation.PathInterpolatorCompat;

public class EasingFactory {
    public static TimeInterpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    public static TimeInterpolator fromPath(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
