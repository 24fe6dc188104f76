// Stands in for androidx.core's NestedScrollView with its package-private scroll range and smooth scroll (written t)
package widgets;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract int getScrollRange();

    public abstract void t(int dx, int dy, boolean withNestedScrolling);
}
