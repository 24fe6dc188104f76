// Stands in for recyclerview's internal state of LayoutManager read by its bounds callback
package recycler;

import android.view.View;

public abstract class LayoutManager {
    public int totalSize;

    public abstract int getPaddingEnd();

    public abstract int getCurrentScroll();

    public abstract View getChildAt(int index);
}
