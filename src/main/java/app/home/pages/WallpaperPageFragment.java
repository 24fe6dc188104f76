/*
 * Wallpaper page with a tab strip over a ViewPager2 of wallpaper grids. initView copies the tab
 * list from AppData.mainData into tabItems, which WallpaperPagerAdapter reads for its page count
 * and contents. It then sets the adapter and links tabs and pager through a TabLayoutMediator.
 * Pages the adapter creates are cached by position, and pause, resume and hidden changes go to the
 * page at the current position. When the view is destroyed, each cached page is told it is hidden
 * and the cache is emptied.
 */
package app.home.pages;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import base.BaseFragment;
import fragment.FragmentCache;
import app.home.TabConfigurator;
import androidx.fragment.app.FragmentActivity;
import app.data.AppData;
import databinding.FragmentWallpaperPageBinding;
import app.device3.DeviceInfo;
import runtime.Preconditions;
import app.layout.InsetsAdjuster;
import app.model.MainModel;
import app.config2.LazyProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.viewbinding.ViewBinding;

public final class WallpaperPageFragment extends BaseFragment {
    /**
     * Null until initView finds wallpaper data. While null, the adapter reports three pages, each
     * with an empty item list.
     */
    public ArrayList tabItems;

    /**
     * getCachedFragments reads this as a Map of pages keyed by pager position, which
     * WallpaperPagerAdapter.createFragment fills.
     */
    public final FragmentCache fragmentCache = new FragmentCache(new LazyProvider(10));

    public WallpaperPageFragment() {
        super(WallpaperPageBindingFactory.INSTANCE);
    }

    @Override // base.BaseFragment
    public final void initView(ViewBinding viewBinding) {
        FragmentWallpaperPageBinding fragmentWallpaperPageBinding = (FragmentWallpaperPageBinding) viewBinding;
        Preconditions.checkNotNull(fragmentWallpaperPageBinding, "viewBinding");
        TabLayout tabLayout = fragmentWallpaperPageBinding.tabLayout;
        DeviceInfo.applyInsets(tabLayout, new InsetsAdjuster(3));
        MainModel config = AppData.mainData;
        if (config != null) {
            ArrayList tabs = config.wallpaperModel.classifyArrays;
            if (tabs != null) {
                // Must be set before setAdapter below, because the adapter reads tabItems for its
                // count and for every page it creates.
                this.tabItems = tabs;
                FragmentWallpaperPageBinding currentBinding = (FragmentWallpaperPageBinding) binding;
                if (currentBinding != null) {
                    // Only an adapter already on the pager is notified; the new adapter is set
                    // just below.
                    RecyclerView.Adapter adapter = currentBinding.viewPager.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        FragmentActivity host = requireActivity();
        // Built on the host activity, so FragmentStateAdapter manages the pages through the
        // activity's fragment manager and lifecycle.
        WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(this, host);
        ViewPager2 viewPager = fragmentWallpaperPageBinding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        // Attaches the tab layout to the pager and keeps both in sync.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(4, this));
        // attach() rebuilds the tabs whenever the adapter's data changes and moves the indicator
        // to the current page at once.
        mediator.attach();
    }

    public final Map getCachedFragments() {
        return (Map) this.fragmentCache.getValue();
    }

    public final void dispatchVisibility(boolean hidden) {
        try {
            FragmentWallpaperPageBinding fragmentWallpaperPageBinding = (FragmentWallpaperPageBinding) binding;
            if (fragmentWallpaperPageBinding != null) {
                // The current position is the cache key. For example, position 2 looks up the page
                // that createFragment stored under 2. A position not yet created has no entry, so
                // nothing is dispatched. Any Throwable from the lookup or the callback is
                // swallowed.
                int currentItem = fragmentWallpaperPageBinding.viewPager.getCurrentItem();
                Fragment fragment = (Fragment) getCachedFragments().get(currentItem);
                if (fragment != null) {
                    fragment.onHiddenChanged(hidden);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            // Each cached page gets onHiddenChanged(true) before the cache is cleared, so a video
            // page pauses its preview controller.
            for (Map.Entry entry : (Set<Map.Entry>) getCachedFragments().entrySet()) {
                ((Fragment) entry.getValue()).onHiddenChanged(true);
            }
            getCachedFragments().clear();
        } catch (Throwable th) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onHiddenChanged(boolean hidden) {
        dispatchVisibility(hidden);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Marks the lifecycle callback as handled, as the base implementation does.
        super.onPause();
        dispatchVisibility(true);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        dispatchVisibility(false);
    }
}
