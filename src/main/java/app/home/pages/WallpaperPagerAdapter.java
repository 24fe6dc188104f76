package app.home.pages;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.ItemSection;
import app.model.RecommendVideoItem;

/**
 * Supplies the wallpaper tab pages; the count follows the fragment's loaded tab list.
 */
public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public final WallpaperPageFragment fragment;

    public WallpaperPagerAdapter(WallpaperPageFragment wallpaperPageFragment, FragmentActivity host) {
        super(host);
        this.fragment = wallpaperPageFragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.fragment.tabItems;
        if (arrayList != null) {
            return arrayList.size();
        }
        // Default tab count until the wallpaper tabs are loaded.
        return 3;
    }

    /**
     * A video category gets the two-column video grid, any other the three-column photo grid; the
     * page is kept in the fragment's cache for its visibility changes. Before the tabs are loaded
     * the default pages are empty.
     */
    @Override
    public final Fragment createFragment(int position) {
        ArrayList arrayList = this.fragment.tabItems;
        ItemSection section = arrayList != null ? (ItemSection) arrayList.get(position) : null;
        BaseGridFragment page = section instanceof RecommendVideoItem ? new WallpaperVideoBinder() : new WallpaperImageBinder();
        page.items = section != null ? section.getItems() : new ArrayList();
        this.fragment.getCachedFragments().put(position, page);
        return page;
    }
}
