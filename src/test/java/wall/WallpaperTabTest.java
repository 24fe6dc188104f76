package wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.content.Intent;
import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.main.widget.video.VideoDownloadModelMediaView;

import app.home.pages.WallpaperImageBinder;
import app.home.pages.WallpaperPageFragment;
import app.home.pages.WallpaperVideoBinder;
import app.model.ThumbnailWallpaperItem;
import app.model.VideoWallpaperItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J7: the Wallpaper tab of MainActivity on the stand-in catalogue. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTabTest {
    @Rule
    public final WallTestEnv env = new WallTestEnv();

    @Test
    public void tabsAndGridsShowTheCatalogue() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Opening waits for the catalogue and checks the page is visible.
        WallpaperPageFragment page = env.openWallpaperTab(activity);
        TabLayout tabs = activity.findViewById(R.id.l_stay_wallpaper_tabs);
        assertEquals(3, tabs.getTabCount());
        // Tab titles and their order follow the served catalogue.
        assertEquals("风景", tabs.getTabAt(0).getText().toString());
        assertEquals("萌宠", tabs.getTabAt(1).getText().toString());
        assertEquals("动态壁纸", tabs.getTabAt(2).getText().toString());

        RecyclerView photos = env.currentGrid(page);
        assertTrue(env.currentPage(page) instanceof WallpaperImageBinder);
        // Photos sit three to a row; the video tab below uses two.
        assertEquals(3, ((GridLayoutManager) photos.getLayoutManager()).getSpanCount());
        assertEquals(4, photos.getAdapter().getItemCount());
        // Each cell's tag is its bound item, in catalogue order.
        assertEquals("img_101", ((ThumbnailWallpaperItem) photos.getChildAt(0).getTag()).id);

        tabs.getTabAt(2).select();
        // Lets the pager switch to the video page before it is read.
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
        // The tap leaves the tapped item in the static currentItem.
        assertEquals("vid_102", MediaPlayActivity.currentItem.id);
    }

    /**
     * The preview rule: a cell plays its muted clip only when it is fully visible and the clip is
     * downloaded; hiding the tab stops every preview, showing it again restarts them.
     */
    @Test
    public void previewsPlayOnlyInFullyVisibleCellsWithTheirClip() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WallpaperPageFragment page = env.openWallpaperTab(activity);
        ((TabLayout) activity.findViewById(R.id.l_stay_wallpaper_tabs)).getTabAt(2).select();
        env.idle();
        RecyclerView grid = env.currentGrid(page);
        // Two rows of two are bound: the second row is laid out though only partly shown.
        assertEquals(4, grid.getChildCount());
        VideoDownloadModelMediaView[] cells = new VideoDownloadModelMediaView[4];
        for (int i = 0; i < 4; i++) {
            cells[i] = grid.getChildAt(i).findViewById(R.id.videoView);
        }
        // The first row is fully visible, the second only in part.
        Rect rect = new Rect();
        // A visible rect as tall as the cell means fully visible; shorter means cut off.
        assertTrue(grid.getChildAt(1).getGlobalVisibleRect(rect) && rect.height() == grid.getChildAt(1).getHeight());
        assertTrue(grid.getChildAt(2).getGlobalVisibleRect(rect) && rect.height() < grid.getChildAt(2).getHeight());

        // Each bound cell downloads its clip; a fully visible one starts once its clip is there.
        waitFor(() -> {
            // Every bound cell downloads its clip, visible or not.
            for (VideoDownloadModelMediaView cell : cells) {
                if (!((VideoWallpaperItem) cell.tempModel).cacheFile().exists()) {
                    return false;
                }
            }
            // Only the fully visible first row ever gets a pending path.
            return cells[0].pendingFilePath != null && cells[1].pendingFilePath != null;
        });
        env.idle();
        // The texture views have no surface yet: the fully visible cells wait with their clip.
        assertEquals(((VideoWallpaperItem) cells[0].tempModel).cacheFile().getPath(), cells[0].pendingFilePath);
        assertEquals(((VideoWallpaperItem) cells[1].tempModel).cacheFile().getPath(), cells[1].pendingFilePath);
        // Clipped cells hold no pending start even with their clip on disk.
        assertNull(cells[2].pendingFilePath);
        assertNull(cells[3].pendingFilePath);

        // Hidden behind the Home tab: the pending starts are dropped, a surface starts nothing.
        activity.findViewById(R.id.main_tab_home).performClick();
        env.idle();
        for (VideoDownloadModelMediaView cell : cells) {
            assertNull(cell.pendingFilePath);
            // Surfaces come only after hiding, to prove a hidden cell starts nothing when one
            // arrives.
            WallTestEnv.giveSurface(cell);
        }
        env.idle();
        for (VideoDownloadModelMediaView cell : cells) {
            assertFalse(WallTestEnv.isPlaying(cell));
        }

        // Shown again: the fully visible cells play their clips, muted; the others stay still.
        activity.findViewById(R.id.main_tab_wallpaper).performClick();
        env.idle();
        // The surfaces handed over while hidden now let the first row play.
        assertTrue(WallTestEnv.isPlaying(cells[0]));
        assertTrue(WallTestEnv.isPlaying(cells[1]));
        // The partly shown row stays still though its clips are downloaded.
        assertFalse(WallTestEnv.isPlaying(cells[2]));
        assertFalse(WallTestEnv.isPlaying(cells[3]));

        // Leaving the screen stops them.
        controller.pause();
        for (VideoDownloadModelMediaView cell : cells) {
            assertFalse(WallTestEnv.isPlaying(cell));
        }
    }
}
