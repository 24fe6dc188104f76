package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout activity_set_pwd (made by SetPwdBindingInflater).
 */
public final class ActivitySetPwdBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The fragment container. */
    public final FrameLayout container;
    /** toolbarBack: the back button of the title bar. */
    public final ImageView backButton;

    /**
     * toolbarBack is stored as backButton; views are passed in, not looked up.
     */
    public ActivitySetPwdBinding(ConstraintLayout root, FrameLayout container, ImageView toolbarBack) {
        this.root = root;
        this.container = container;
        this.backButton = toolbarBack;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
