package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_web. */
public final class ActivityWebBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final WebView webView;

    /**
     * Holds views already found in activity_web; no null check is made here.
     */
    public ActivityWebBinding(ConstraintLayout root, ImageView backButton, TextView titleText, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Returns root, the ConstraintLayout passed in.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
