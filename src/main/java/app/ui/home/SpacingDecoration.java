/*
 * Sets left and right insets for list cells, with two spacing sets chosen by type. Only adapter
 * position 0 gets a left inset, and every cell gets a right inset. The gap between neighbours is
 * therefore the right inset alone.
 */
package app.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.Dimens;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int type;

    public SpacingDecoration(int i) {
        this.type = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                // -1 covers a view with no holder, so such a view is treated as a non-first cell
                // and gets no left inset.
                int position = -1;
                if (holder != null) {
                    RecyclerView recyclerView = parent;
                    if (recyclerView != null) {
                        position = recyclerView.getChildAdapterPosition(view);
                    }
                }
                // Type 0: the first cell gets dp(9) on the left and dp(11) on the right, and every
                // other cell gets 0 and dp(11).
                outRect.left = position == 0 ? Dimens.dp((Integer) 9) : 0;
                outRect.right = Dimens.dp((Integer) 11);
                return;
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder holder2 = parent.getChildViewHolder(view);
                int position2 = -1;
                if (holder2 != null) {
                    RecyclerView recyclerView2 = parent;
                    if (recyclerView2 != null) {
                        position2 = recyclerView2.getChildAdapterPosition(view);
                    }
                }
                // Any other type: the first cell gets dp(12) on the left, and every cell gets
                // dp(9) on the right.
                outRect.left = position2 == 0 ? Dimens.dp((Integer) 12) : 0;
                outRect.right = Dimens.dp((Integer) 9);
                return;
        }
    }
}
