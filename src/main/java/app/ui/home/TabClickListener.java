/*
 * Switches the main bottom tabs to the wallpaper page when tapped. It acts only while MainActivity
 * is the current activity and its binding and tab layout exist; otherwise the tap does nothing.
 */
package app.ui.home;

import android.app.Activity;
import android.view.View;

import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.main.widget.MainBottomTabLayout;

import app.device.AppContext;
import app.home.pages.WallpaperPageFragment;
import base.BaseActivity;
import app.databinding.ActivityMainBinding;

public final class TabClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Activity activity = AppContext.currentActivity;
        // The tapped view is not used; the target comes from AppContext.currentActivity.
        BaseActivity baseActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        ActivityMainBinding activityMainBinding = baseActivity != null ? (ActivityMainBinding) baseActivity.binding : null;
        if (activityMainBinding != null) {
            MainBottomTabLayout mainBottomTabLayout = activityMainBinding.tabLayout;
            if (mainBottomTabLayout != null) {
                mainBottomTabLayout.setCurrentTab(WallpaperPageFragment.class);
            }
        }
    }
}
