/*
 * Receives the loaded main data for MainActivity and first hides the loading indicator. A null
 * model shows an error toast. Otherwise the data goes into each attached wallpaper page and home
 * page fragment, and then the fragment the activity had queued is shown. A wallpaper page without
 * a view binding still gets its tab items, but a home page without one gets nothing.
 */
package app.layout;

import androidx.fragment.app.Fragment;

import base.BaseActivity;
import app.data.AppData;
import bindings.FragmentHomePageBinding;
import databinding.FragmentWallpaperPageBinding;
import app.home.pages.HomePageFragment;
import app.home.pages.WallpaperPageFragment;
import app.util3.ViewUtils;
import app.model.MainModel;
import app.model.WallpaperModel;
import androidx.recyclerview.widget.RecyclerView;
import runtime.Preconditions;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;

final public class MainResultCallback extends AppData {
    public final MainActivity activity;

    public MainResultCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final MainModel model) {
        final MainActivity activity = this.activity;
        // Hidden first, so it goes away on both the error path and the success path.
        BaseActivity.hideLoading(activity);
        if (model == null) {
            ViewUtils.showToast(activity, R.string.layout_unexpecterror);
            // The return skips the code below, so on error the pending fragment stays queued.
            return;
        }
        final Iterable iterable = activity.getSupportFragmentManager().getFragments();
        Preconditions.checkValue(iterable, "getFragments(...)");
        for (Fragment item : (Iterable<Fragment>) iterable) {
            final WallpaperModel wallpaperModel = model.wallpaperModel;
            final Fragment fragment2 = item;
            if (fragment2 instanceof WallpaperPageFragment) {
                WallpaperPageFragment wallpaper = (WallpaperPageFragment) fragment2;
                // Tab items are stored even without a binding, so a view created later can read
                // them.
                wallpaper.tabItems = wallpaperModel.classifyArrays;
                FragmentWallpaperPageBinding binding = ((FragmentWallpaperPageBinding) wallpaper.binding);
                if (binding != null) {
                    RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
                    if (adapter != null) {
                        // The view pager's adapter is refreshed so it shows the new tab items.
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (fragment2 instanceof HomePageFragment) {
                HomePageFragment homePageFragment = (HomePageFragment) fragment2;
                final FragmentHomePageBinding binding = (FragmentHomePageBinding) homePageFragment.binding;
                if (binding != null) {
                    binding.recommendWallpaperLayout.bindModel(wallpaperModel.recommend);
                    binding.hotVideoLayout.bindModel(model);
                    homePageFragment.refreshLaunchIconCard();
                    // Which strip shows depends on the data, so it is chosen again now.
                    homePageFragment.refreshBannerVisibility();
                }
            }
        }
        final Fragment pendingFragment = activity.pendingFragment;
        if (pendingFragment != null) {
            // A fragment the activity deferred is shown now that data has arrived, and the slot is
            // then cleared so it is shown only once.
            activity.showFragment(pendingFragment);
        }
        activity.pendingFragment = null;
    }
}
