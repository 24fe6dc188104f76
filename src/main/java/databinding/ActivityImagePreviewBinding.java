package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_image_preview: the close button (reader_info_view) over the photo pager.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeView;
    public final ViewPager2 viewPager;

    /**
     * Takes views already found in the inflated layout; nothing here checks them for null.
     */
    public ActivityImagePreviewBinding(ConstraintLayout rootView, ImageView closeView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
