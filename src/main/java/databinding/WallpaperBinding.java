package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_main_recommend_wallpaper, the strip inside RecommendWallpaperLayout: the "more"
 * arrow, the title and the list.
 */
public final class WallpaperBinding implements ViewBinding {
    public final ImageView more;
    public final TextView title;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    /**
     * The order is more, title, root, then the list. Unlike the other bindings, root is not first,
     * so callers must match this order.
     */
    public WallpaperBinding(ImageView more, TextView title, ConstraintLayout root, RecyclerView recyclerView) {
        this.more = more;
        this.title = title;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
