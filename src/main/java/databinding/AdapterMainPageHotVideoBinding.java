package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_main_page_hot_video: one hot-video card.
 */
public final class AdapterMainPageHotVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * Takes the card's root, thumbnail and title already found; no null check is made here.
     */
    public AdapterMainPageHotVideoBinding(ConstraintLayout root, ImageView thumbnail, TextView title) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
