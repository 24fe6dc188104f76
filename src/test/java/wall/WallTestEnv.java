package wall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Pages.fragment;
import static testsupport.Wait.waitFor;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.HotVideoListActivity;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;

import app.data.AppData;
import app.home.pages.WallpaperPageFragment;
import download.AppConstants;
import video.VideoPlayer;

import java.io.IOException;
import java.util.Set;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.StandInApp;

/** The stand-in server with the app's settings pointed at it (a rule), and what the wall tests share. */
final class WallTestEnv extends StandInApp {
    @Override
    protected void before() throws IOException {
        // The server comes up first; MediaInfo(1000, 0) below is a 1000 ms clip prepared with no
        // delay.
        super.before();
        // The shadowed MediaPlayer prepares any clip it is given at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Override
    protected void after() {
        // These statics outlive the test; clearing them keeps one test's item out of the next.
        MediaPlayActivity.currentItem = null;
        HotVideoListActivity.selectedItem = null;
        ((Set) AppConstants.listeners.getValue()).clear();
        synchronized (AppConstants.LOCK) {
            AppConstants.DOWNLOADING.clear();
        }
        // The server stops last, after the app state that points at it is reset.
        super.after();
    }

    void idle() {
        // Runs the main-looper tasks that are due, such as posted UI updates.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the catalogue, then taps the Wallpaper tab of the bottom bar. */
    WallpaperPageFragment openWallpaperTab(Activity activity) {
        waitFor(() -> AppData.mainData != null);
        activity.findViewById(R.id.main_tab_wallpaper).performClick();
        // Lets the fragment transaction and layout of the tab run.
        idle();
        WallpaperPageFragment page = fragment((androidx.fragment.app.FragmentActivity) activity, WallpaperPageFragment.class);
        assertNotNull(page);
        assertTrue(page.isVisible());
        return page;
    }

    Fragment currentPage(WallpaperPageFragment page) {
        ViewPager2 pager = page.requireView().findViewById(R.id.vp_stay_wallpaper_tabs);
        // Cached fragments are indexed by pager position.
        return (Fragment) page.getCachedFragments().get(pager.getCurrentItem());
    }

    RecyclerView currentGrid(WallpaperPageFragment page) {
        View view = currentPage(page).requireView();
        return view.findViewById(R.id.recyclerView);
    }

    /** The first view under root (depth first) whose tag is a T. */
    static View findTagged(View root, Class<?> type) {
        // The view itself is checked before its children.
        if (type.isInstance(root.getTag())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; callers that dereference the result fail there.
        return null;
    }

    /** The view's current MediaPlayer, or null. */
    static MediaPlayer player(MediaVideoView view) {
        return ((VideoPlayer) view.playerHolder.getValue()).mediaPlayer;
    }

    /** Whether the view's player plays, muted. */
    static boolean isPlaying(MediaVideoView view) {
        MediaPlayer player = player(view);
        // Only the left volume is checked for muting.
        return player != null && player.isPlaying() && Shadows.shadowOf(player).getLeftVolume() == 0f;
    }

    /** What a hardware-drawn TextureView does on its first draw: hands its listener a surface. */
    static void giveSurface(TextureView view) {
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
    }
}
