package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Views of dialog_single_btn_tips. */
public final class DialogSingleBtnTipsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final MaterialButton confirmButton;
    public final TextView messageView;
    public final TextView titleView;

    /**
     * Views come in already found: close icon, the single confirm button, message and title.
     * Message and title are both TextViews, so swapping them still compiles.
     */
    public DialogSingleBtnTipsBinding(ConstraintLayout root, ImageView closeButton, MaterialButton confirmButton,
            TextView messageView, TextView titleView) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * Returns the dialog's top ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
