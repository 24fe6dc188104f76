// Stands in for recyclerview's internal interface ViewBoundsCheck.Callback; the merged classes implement it under two sets of names
package recycler;

import android.view.View;

public interface OrientationHelper {
    int getScrollOffset();

    int getScrollRange();

    View findViewAt(int index);

    int getLeftOffset(View view);

    int getRightOffset(View view);

    default int getParentStart() {
        return getScrollOffset();
    }

    default int getParentEnd() {
        return getScrollRange();
    }

    default View getChildAt(int index) {
        return findViewAt(index);
    }

    default int getChildStart(View view) {
        return getLeftOffset(view);
    }

    default int getChildEnd(View view) {
        return getRightOffset(view);
    }
}
