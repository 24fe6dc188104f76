package bindings;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_wallpaper_list: the grid of one wallpaper category.
 */
public final class AdapterWallpaperVideoHolderBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView list;

    public AdapterWallpaperVideoHolderBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        // The narrower FrameLayout return type still satisfies ViewBinding.getRoot.
        return root;
    }
}
