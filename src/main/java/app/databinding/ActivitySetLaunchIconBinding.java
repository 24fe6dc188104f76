package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout activity_set_launch_icon (made by SetLaunchIconBindingInflater).
 */
public final class ActivitySetLaunchIconBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** toolbarBack: back. */
    public final ImageView backButton;
    /** btn_set: opens the icon picker. */
    public final MaterialButton setButton;

    /**
     * The button comes before the back view, the reverse of the field order; swapped arguments
     * would not fail to compile only if the types matched, and here they differ.
     */
    public ActivitySetLaunchIconBinding(ConstraintLayout root, MaterialButton btnSet, ImageView toolbarBack) {
        this.root = root;
        this.setButton = btnSet;
        this.backButton = toolbarBack;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
