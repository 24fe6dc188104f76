package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Root of dialog_save_loading. */
public final class SaveLoadingDialogBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * Only the root is kept; no child view of this layout is exposed to code.
     */
    public SaveLoadingDialogBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
