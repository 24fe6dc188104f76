package wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.HotVideoListActivity;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.main.widget.video.VideoDownloadModelMediaView;

import app.data.AppData;
import app.model.HotVideoItem;
import app.model.VideoWallpaperItem;
import config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J8: a hot-video card of the Home tab opens the list of its category's videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HotVideoListTest {
    @Rule
    public final WallTestEnv env = new WallTestEnv();

    @Test
    public void hotVideoListShowsTheCategoryVideos() {
        // Past the paywall through the test's own subscription.
        AppConfig.setVip(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home cards exist only once the catalogue has loaded.
        waitFor(() -> AppData.mainData != null);
        View card = WallTestEnv.findTagged(main.getWindow().getDecorView(), HotVideoItem.class);
        assertEquals("热门推荐", ((HotVideoItem) card.getTag()).getTitle());
        card.performClick();
        // Robolectric records the start without launching it, so the list is built below from this
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HotVideoListActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the recorded intent, the list gets whatever the card's tap put into it.
        ActivityController<HotVideoListActivity> controller = Robolectric.buildActivity(HotVideoListActivity.class, intent).setup();
        HotVideoListActivity activity = controller.get();
        assertEquals("热门推荐", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(3, list.getAdapter().getItemCount());
        // Tags hold the bound items; the first row is the category's first served video.
        assertEquals("vid_201", ((VideoWallpaperItem) list.getChildAt(0).getTag()).id);

        // The fully visible first video gets its muted preview once the clip is there; a pause stops it.
        VideoDownloadModelMediaView first = list.getChildAt(0).findViewById(R.id.videoView);
        String clip = ((VideoWallpaperItem) first.tempModel).cacheFile().getPath();
        // The clip downloads in the background, so wait until the view holds its path.
        waitFor(() -> clip.equals(first.pendingFilePath));
        controller.pause();
        // Pausing drops the pending start at once, without idling.
        assertNull(first.pendingFilePath);
        controller.resume();
        // The restart is checked only after the main looper has run.
        env.idle();
        assertEquals(clip, first.pendingFilePath);

        // A tap opens the player with that video; back leaves.
        list.getChildAt(1).performClick();
        assertEquals(MediaPlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // currentItem is static; WallTestEnv clears it after each test.
        assertEquals("vid_202", MediaPlayActivity.currentItem.id);
        activity.findViewById(R.id.toolbarBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
