package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_about_me. */
public final class ActivityAboutMeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView versionText;

    /**
     * Nothing here checks for null views. The inflating code must pass every view.
     */
    public ActivityAboutMeBinding(ConstraintLayout root, ImageView backButton, TextView versionText) {
        this.root = root;
        this.backButton = backButton;
        this.versionText = versionText;
    }

    @Override
    public View getRoot() {
        // The view that the owner shows as the content.
        return root;
    }
}
