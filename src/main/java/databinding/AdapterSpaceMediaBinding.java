package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of adapter_space_media: date, thumbnail, select toggle, name and type badge.
 */
public final class AdapterSpaceMediaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dateText;
    public final ImageView image;
    public final ImageView selectIcon;
    public final TextView nameText;
    public final ImageView typeIcon;

    /**
     * Parameters follow the field order: root, date, thumbnail, select toggle, name, type badge.
     * Swapping two views of the same type still compiles but binds the wrong view.
     */
    public AdapterSpaceMediaBinding(ConstraintLayout rootView, TextView dateText, ImageView image, ImageView selectIcon, TextView nameText, ImageView typeIcon) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.image = image;
        this.selectIcon = selectIcon;
        this.nameText = nameText;
        this.typeIcon = typeIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
