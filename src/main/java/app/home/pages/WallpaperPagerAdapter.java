package app.home.pages;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.FragmentActivity;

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
}
