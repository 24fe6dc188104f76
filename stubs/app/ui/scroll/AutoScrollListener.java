// Stands in for androidx AutoScrollHelper's private ScrollAnimationRunnable state.
package app.ui.scroll;

import android.view.View;

public final class AutoScrollListener {
    public boolean animating;
    public boolean active;
    public boolean pressed;
    public RampScroller scroller = new RampScroller();
    public View listView;
    public Object listViewWrapper;

    public boolean canScrollFurther() {
        // Zero velocity still asks canScrollVertically(0), while AutoScrollHelper's answers false.
        return listView != null && listView.canScrollVertically((int) Math.signum(scroller.targetVelocityY));
    }
}
