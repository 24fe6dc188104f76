/*
 * Inflates the wallpaper page layout and returns a FragmentWallpaperPageBinding holding the
 * ConstraintLayout root, the tab strip and the ViewPager2. WallpaperPageFragment passes the shared
 * INSTANCE to its base class. The tab layout is looked up before the pager, and the first one
 * missing aborts inflation with a NullPointerException.
 */
package app.home.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import binding.BindingInflater;
import databinding.FragmentWallpaperPageBinding;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;
import app.device.SpUtil;

import com.valvavan.player.privacy.hy.R;

public final class WallpaperPageBindingFactory extends ArityFunctionBase implements BindingInflater {
    public static final WallpaperPageBindingFactory INSTANCE = new WallpaperPageBindingFactory(3, FragmentWallpaperPageBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/FragmentWallpaperPageBinding;");

    public WallpaperPageBindingFactory(int i, Class c, String s) {
        super(i, c, s);
    }

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean z = Boolean.FALSE;
        Preconditions.checkNotNull(layoutInflater, "p0");
        // Inflated without attaching, since z is false; viewGroup only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallpaper_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the lookup in progress. If the tab layout is found but the pager is not, i is
        // already vp_stay_wallpaper_tabs, so the error names the pager.
        int i = R.id.l_stay_wallpaper_tabs;
        TabLayout tabLayout = (TabLayout) SpUtil.findChildViewById(inflate, R.id.l_stay_wallpaper_tabs);
        if (tabLayout != null) {
            i = R.id.vp_stay_wallpaper_tabs;
            ViewPager2 viewPager2 = (ViewPager2) SpUtil.findChildViewById(inflate, R.id.vp_stay_wallpaper_tabs);
            if (viewPager2 != null) {
                return new FragmentWallpaperPageBinding((ConstraintLayout) inflate, tabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
