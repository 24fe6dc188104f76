package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_double_btn_tips. confirmButton is b4, the left button, which reports TRUE;
 * cancelButton is b9, the right one, which reports FALSE. Each dialog sets the texts that match.
 */
public final class DoubleBtnTipsDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    /**
     * The body text under the title.
     */
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The confirm button comes before the cancel one; swapping them swaps the answers a dialog
     * reports.
     */
    public DoubleBtnTipsDialogBinding(FrameLayout rootView, MaterialButton confirmButton, MaterialButton cancelButton, TextView messageText, TextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
