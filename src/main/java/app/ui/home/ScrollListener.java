/*
 * One scroll listener class serves two uses, chosen by type. Type 0 drives VideoPreviewController,
 * and type 1 updates fields of its e0.k_2 target from scroll offsets and ranges. Each callback
 * acts only for its own type, so a type-0 listener ignores onScrolled and a type-1 listener
 * ignores state changes.
 */
package app.ui.home;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object target;

    public ScrollListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling both count
                // as scrolling.
                boolean scrolling = newState != 0;
                VideoPreviewController videoPreviewController = (VideoPreviewController) this.target;
                videoPreviewController.scrolling = scrolling;
                // When the list comes to rest, fully visible cells restart their previews and
                // partly visible ones are stopped.
                if (!scrolling) {
                    videoPreviewController.checkVisibleItems(new VideoBindAction(true, videoPreviewController));
                    break;
                } else {
                    break;
                }
        }
    }

    // Recomputes the fast scroller's thumb sizes and positions from the current scroll state.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 1:
                int iComputeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int iComputeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                e0.k_2 scroller = (e0.k_2) this.target;
                int iComputeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minRange = scroller.a;
                // t is true only when the vertical range exceeds r and r is at least a. For
                // example, range 4000, r 1000 and a 200 give true.
                scroller.t = iComputeVerticalScrollRange - height > 0 && height >= minRange;
                int iComputeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                boolean horizontalNeeded = iComputeHorizontalScrollRange - width > 0 && width >= minRange;
                scroller.u = horizontalNeeded;
                boolean verticalNeeded = scroller.t;
                if ((verticalNeeded || horizontalNeeded) && (verticalNeeded || horizontalNeeded)) {
                    if (verticalNeeded) {
                        float f = height;
                        // Worked example: r 1000, offset 1000 and range 4000 give l = (500 + 1000)
                        // * 1000 / 4000 = 375 and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (int) ((((f / 2.0f) + iComputeVerticalScrollOffset) * f) / iComputeVerticalScrollRange);
                        scroller.k = Math.min(height, (height * height) / iComputeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float f2 = width;
                        // The horizontal values use the same formula with q, the horizontal offset
                        // and the horizontal range.
                        scroller.o = (int) ((((f2 / 2.0f) + iComputeHorizontalScrollOffset) * f2) / iComputeHorizontalScrollRange);
                        scroller.n = Math.min(width, (width * width) / iComputeHorizontalScrollRange);
                    }
                    int state = scroller.v;
                    // g(1) is called only when v is 0 or 1, and other values of v are left as they
                    // are.
                    if (state == 0 || state == 1) {
                        scroller.g(1);
                        break;
                    }
                } else if (scroller.v != 0) {
                    scroller.g(0);
                    break;
                }
                break;
        }
    }
}
