package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valvavan.player.privacy.hy.R;

/**
 * An included launcher-icon choice (layout item_icon_option) of the icon picker.
 */
public final class IconOptionBinding implements ViewBinding {
    public final View root;
    /** card_icon: selectable card; its stroke marks the choice. */
    public final MaterialCardView cardView;
    /** iv_icon: the icon. */
    public final ImageView iconView;
    /** iv_checked: check mark, shown on the chosen card. */
    public final ImageView checkedView;

    /**
     * Private, so every instance comes from bind, which has already checked all three views.
     */
    private IconOptionBinding(View root, MaterialCardView cardView, ImageView iconView, ImageView checkedView) {
        this.root = root;
        this.cardView = cardView;
        this.iconView = iconView;
        this.checkedView = checkedView;
    }

    /**
     * root is the included layout's own view, and its children are looked up inside it.
     */
    public static IconOptionBinding bind(View root) {
        MaterialCardView cardView = ViewBindings.findChildViewById(root, R.id.card_icon);
        ImageView iconView = ViewBindings.findChildViewById(root, R.id.iv_icon);
        ImageView checkedView = ViewBindings.findChildViewById(root, R.id.iv_checked);
        // All three views are required. If one is missing this throws, and the message names
        // root's id rather than the child's id, so root needs a resource id.
        if (cardView == null || iconView == null || checkedView == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(root.getId()));
        }
        return new IconOptionBinding(root, cardView, iconView, checkedView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
