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
import data.AppData;
import databinding.FragmentWallpaperPageBinding;
import app.device3.DeviceInfo;
import runtime.Preconditions;
import app.layout.InsetsAdjuster;
import model.WallpaperConfig;
import app.config2.LazyProvider;
import recycler.RecyclerAdapter;
import tab.TabLayoutMediator;
import tab.TabPageChangeListener;
import tab.TabSelectedListener;
import androidx.viewbinding.ViewBinding;

/**
 * Hosts wallpaper tabs in a pager and forwards visibility changes to the cached tab fragments.
 */
public final class WallpaperPageFragment extends BaseFragment {
    public ArrayList tabItems;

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
        // Without a loaded config or tab list, tabItems stays null and the pager keeps its default
        // count.
        WallpaperConfig config = AppData.wallpaperConfig;
        if (config != null) {
            ArrayList tabs = config.data.tabs;
            if (tabs != null) {
                this.tabItems = tabs;
                // On first setup the pager usually has no adapter yet, so this notify only matters
                // when the view is rebuilt.
                FragmentWallpaperPageBinding currentBinding = (FragmentWallpaperPageBinding) binding;
                if (currentBinding != null) {
                    RecyclerAdapter adapter = currentBinding.viewPager.getAdapter();
                    if (adapter != null) {
                        adapter.observable.notifyChanged();
                    }
                }
            }
        }
        FragmentActivity host = E();
        WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(this, host);
        ViewPager2 viewPager = fragmentWallpaperPageBinding.viewPager;
        // The adapter must be set before the mediator is attached, or the check below throws.
        viewPager.setAdapter(pagerAdapter);
        // Attaches the tab layout to the pager and keeps both in sync.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(4, this));
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabPageChangeListener pageChangeListener = new TabPageChangeListener(tabLayout);
        ((ArrayList) viewPager.c.b).add(pageChangeListener);
        TabSelectedListener tabSelectedListener = new TabSelectedListener(viewPager);
        ArrayList selectedListeners = tabLayout.K_3;
        // Guards against adding the same tab listener twice if setup repeats.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        androidx.viewpager2.adapter.c_2 observer = new androidx.viewpager2.adapter.c_2(2, mediator);
        // Rebuilds the tabs whenever the adapter's data changes.
        mediator.adapter.observable.registerObserver(observer);
        mediator.populateTabs();
        // Moves the indicator to the current page at once, without waiting for a scroll.
        tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }

    public final Map getCachedFragments() {
        return (Map) this.fragmentCache.getValue();
    }

    /**
     * Passes the visibility flag only to the fragment of the current page; any error is swallowed
     * so a stale cache cannot crash the host.
     */
    public final void dispatchVisibility(boolean z) {
        try {
            FragmentWallpaperPageBinding fragmentWallpaperPageBinding = (FragmentWallpaperPageBinding) binding;
            if (fragmentWallpaperPageBinding != null) {
                int currentItem = fragmentWallpaperPageBinding.viewPager.getCurrentItem();
                Fragment fragment = (Fragment) getCachedFragments().get(currentItem);
                if (fragment != null) {
                    fragment.v(z);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void r() {
        super.r();
        try {
            // Passes true to every cached page before the cache is cleared, so that no page is
            // left active.
            for (Map.Entry entry : (Set<Map.Entry>) getCachedFragments().entrySet()) {
                ((Fragment) entry.getValue()).v(true);
            }
            getCachedFragments().clear();
        } catch (Throwable th) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void v(boolean z) {
        dispatchVisibility(z);
    }

    @Override // androidx.fragment.app.Fragment
    public final void w() {
        // Marks the lifecycle callback as handled, as the base implementation does.
        C_3 = true;
        dispatchVisibility(true);
    }

    @Override // androidx.fragment.app.Fragment
    public final void x() {
        C_3 = true;
        dispatchVisibility(false);
    }
}
