package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Views of activity_feedback. */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final MaterialButton submitButton;
    public final EditText contentInput;
    public final EditText contactInput;

    /**
     * Nothing here checks for null views. Both inputs must be passed, in the order content, then
     * contact.
     */
    public ActivityFeedbackBinding(ConstraintLayout root, ImageView backButton, MaterialButton submitButton,
            EditText contentInput, EditText contactInput) {
        this.root = root;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.contactInput = contactInput;
    }

    @Override
    public View getRoot() {
        // The view that the owner shows as the content.
        return root;
    }
}
