package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_me_page: the feedback, VIP and settings rows and the title bar. */
public final class FragmentMePageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so only View methods can be called on the feedback row without a cast.
     */
    public final View feedbackView;
    public final TextView subscribeView;
    public final RelativeLayout settingsView;
    public final TextView topBar;

    /**
     * Views come in already found; settingsView is a RelativeLayout and topBar a TextView.
     */
    public FragmentMePageBinding(ConstraintLayout root, View feedbackView, TextView subscribeView,
            RelativeLayout settingsView, TextView topBar) {
        this.root = root;
        this.feedbackView = feedbackView;
        this.subscribeView = subscribeView;
        this.settingsView = settingsView;
        this.topBar = topBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
