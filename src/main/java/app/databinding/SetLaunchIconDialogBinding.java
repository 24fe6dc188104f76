package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import databinding.IconOptionBinding;

/**
 * Views of layout dialog_set_launch_icon (made by SetLaunchIconInflater).
 */
public final class SetLaunchIconDialogBinding implements ViewBinding {
    public final FrameLayout root;
    /** b2, b3, option_icon_3: the three icon choices. */
    public final IconOptionBinding option1;
    /**
     * Each option is a nested binding, so its inner views are reached through it.
     */
    public final IconOptionBinding option2;
    public final IconOptionBinding option3;
    /** b4 */
    public final MaterialButton cancelButton;
    /** b9 */
    public final MaterialButton confirmButton;

    /**
     * Views are assigned by position, so swapping two arguments of the same type still compiles
     * but wires the wrong views.
     */
    public SetLaunchIconDialogBinding(FrameLayout root, IconOptionBinding option1, IconOptionBinding option2, IconOptionBinding option3, MaterialButton cancelButton, MaterialButton confirmButton) {
        this.root = root;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
