package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of adapter_album_item: thumbnail, select toggle and type badge.
 */
public final class AdapterAlbumItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ImageView selectIcon;
    public final ImageView typeIcon;

    /**
     * One instance per list cell; the three image views are passed in already found, with no null
     * check here.
     */
    public AdapterAlbumItemBinding(ConstraintLayout rootView, ImageView image, ImageView selectIcon, ImageView typeIcon) {
        this.rootView = rootView;
        this.image = image;
        this.selectIcon = selectIcon;
        this.typeIcon = typeIcon;
    }

    /**
     * Returns the cell's top ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
