package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_settings: the back button and the three rows. */
public final class ActivitySettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView feedbackItem;
    public final TextView privacyItem;
    public final TextView aboutItem;

    /**
     * Views are passed in already found, in the order root, back button, then the feedback,
     * privacy and about rows.
     */
    public ActivitySettingsBinding(ConstraintLayout root, ImageView backButton, TextView feedbackItem,
            TextView privacyItem, TextView aboutItem) {
        this.root = root;
        this.backButton = backButton;
        this.feedbackItem = feedbackItem;
        this.privacyItem = privacyItem;
        this.aboutItem = aboutItem;
    }

    /**
     * Returns root, the layout's top ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
