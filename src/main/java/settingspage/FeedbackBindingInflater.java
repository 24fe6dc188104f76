package settingspage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.runtime.ArityFunctionBase;

import com.valvavan.player.privacy.hy.R;

import databinding.ActivityFeedbackBinding;

import kotlin.jvm.functions.Function1;

/** Inflates activity_feedback into its binding. */
public final class FeedbackBindingInflater extends ArityFunctionBase implements Function1 {
    public static final FeedbackBindingInflater INSTANCE = new FeedbackBindingInflater();

    private FeedbackBindingInflater() {
        // Arity and signature are passed to the base class only.
        super(1, ActivityFeedbackBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityFeedbackBinding;");
    }

    @Override
    public Object invoke(Object layoutInflater) {
        // No parent is given, so the caller attaches the root. The root must be a
        // ConstraintLayout.
        View root = ((LayoutInflater) layoutInflater).inflate(R.layout.activity_feedback, null, false);
        // All four views are required. The first one absent ends inflation with
        // NullPointerException.
        return new ActivityFeedbackBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.toolbarBack),
                RequiredViews.find(root, R.id.btn_submit), RequiredViews.find(root, R.id.et_content),
                RequiredViews.find(root, R.id.et_contact));
    }
}
