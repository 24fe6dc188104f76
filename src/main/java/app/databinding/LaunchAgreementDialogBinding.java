package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Views of dialog_launch_agreement: decline (b4), agree (b9) and the message with the policy links (ct). */
public final class LaunchAgreementDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView declineText;
    public final MaterialButton agreeButton;
    public final TextView messageText;

    /**
     * Stores the views as passed, without checks; a null argument only shows when that field is
     * first used.
     */
    public LaunchAgreementDialogBinding(ConstraintLayout root, TextView declineText, MaterialButton agreeButton,
            TextView messageText) {
        this.root = root;
        this.declineText = declineText;
        this.agreeButton = agreeButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
