package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Root of dialog_app_loading. */
public final class LoadingDialogBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * A one-view layout: the root is the whole binding, with no child views to reach.
     */
    public LoadingDialogBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
