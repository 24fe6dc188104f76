package wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

import app.data.AppData;
import app.home.pages.BaseGridFragment;
import app.home.pages.WallpaperImageBinder;
import app.home.pages.WallpaperPageFragment;
import app.home.pages.WallpaperVideoBinder;
import app.model.ThumbnailWallpaperItem;
import app.model.VideoWallpaperItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J7: the Wallpaper tab of MainActivity on the stand-in catalogue. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTabTest {
    private final WallTestEnv env = new WallTestEnv();

    @Before
    public void setUp() throws Exception {
        env.start();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void tabsAndGridsShowTheCatalogue() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WallpaperPageFragment page = env.openWallpaperTab(activity);
        TabLayout tabs = activity.findViewById(R.id.l_stay_wallpaper_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("风景", tabs.getTabAt(0).getText().toString());
        assertEquals("萌宠", tabs.getTabAt(1).getText().toString());
        assertEquals("动态壁纸", tabs.getTabAt(2).getText().toString());

        RecyclerView photos = env.currentGrid(page);
        assertTrue(env.currentPage(page) instanceof WallpaperImageBinder);
        assertEquals(3, ((GridLayoutManager) photos.getLayoutManager()).getSpanCount());
        assertEquals(4, photos.getAdapter().getItemCount());
        assertEquals("img_101", ((ThumbnailWallpaperItem) photos.getChildAt(0).getTag()).id);

        tabs.getTabAt(2).select();
        env.idle();
        RecyclerView videos = env.currentGrid(page);
        assertTrue(env.currentPage(page) instanceof WallpaperVideoBinder);
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        assertEquals(4, videos.getAdapter().getItemCount());
        assertEquals("vid_101", ((VideoWallpaperItem) videos.getChildAt(0).getTag()).id);

        // A tap on a cell opens the player with that item.
        videos.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vid_102", MediaPlayActivity.currentItem.id);
    }
}
