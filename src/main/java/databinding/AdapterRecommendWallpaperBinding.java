package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_recommend_wallpaper: one recommended-wallpaper thumbnail.
 */
public final class AdapterRecommendWallpaperBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;

    /**
     * Takes the root and thumbnail already found; the thumbnail is the only view the cell holds.
     */
    public AdapterRecommendWallpaperBinding(ConstraintLayout root, ImageView thumbnail) {
        this.root = root;
        this.thumbnail = thumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
