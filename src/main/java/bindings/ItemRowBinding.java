package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the two rows included in fragment_home_page: kind 1 the tools row
 * (item_home_tools: set password, launch icon), kind 2 the spaces row (item_home_spaces: video
 * space, photo space).
 */
public final class ItemRowBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The leading item is set password for kind 1 and video space for kind 2; the trailing item is
     * launch icon or photo space.
     */
    public final View leadingItem;
    public final View trailingItem;
    public final int kind;

    public ItemRowBinding(LinearLayout root, View leadingItem, View trailingItem, int kind) {
        this.root = root;
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
