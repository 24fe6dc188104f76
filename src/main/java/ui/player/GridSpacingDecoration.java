/*
 * Sets spacing-based insets for each RecyclerView grid cell so column gaps come out equal, with a
 * top gap only on the first row.
 */
package ui.player;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        var position = -1;
        if (holder != null) {
            if (parent != null) {
                position = parent.getChildAdapterPosition(view);
            }
        }
        // Column index drives the split; with spanCount 3 and spacing 30, columns get left/right
        // 30/10, 20/20, 10/30, so adjoining cells add up to 30 and both outer edges get 30.
        int index = position % this.spanCount;
        outRect.left = this.spacing - ((index * this.spacing) / this.spanCount);
        outRect.right = ((index + 1) * this.spacing) / this.spanCount;
        // Only positions in the first row get a top gap, so vertical gaps are never doubled.
        if (position < this.spanCount) {
            outRect.top = this.spacing;
        }
        outRect.bottom = this.spacing;
    }
}
