package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_hot_video_list: back button, category title and the list of its videos.
 */
public final class ActivityHotVideoListBinding implements ViewBinding {
    public final ImageView backView;
    public final TextView titleView;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    /**
     * Arguments are back, title, root, list, which is not the layout order; callers must match it.
     */
    public ActivityHotVideoListBinding(ImageView backView, TextView titleView, ConstraintLayout root, RecyclerView recyclerView) {
        this.backView = backView;
        this.titleView = titleView;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
