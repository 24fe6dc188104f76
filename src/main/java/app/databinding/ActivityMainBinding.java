package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.main.widget.MainBottomTabLayout;

/**
 * View binding of activity_main: the page container and the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The bottom tab bar that switches the pages shown in root.
     */
    public final MainBottomTabLayout tabLayout;

    /**
     * Views are passed in, not looked up.
     */
    public ActivityMainBinding(ConstraintLayout root, MainBottomTabLayout tabLayout) {
        this.root = root;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
