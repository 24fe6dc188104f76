package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Pages.fragment;
import static testsupport.Wait.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import com.valvavan.player.privacy.hy.func.SetPwdActivity;
import com.valvavan.player.privacy.hy.main.HotVideoListActivity;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.home.pages.HomePageFragment;
import bindings.FragmentHomePageBinding;
import config.AppConfig;

/** J6: the Home tab shows the catalogue, and every entry goes through the paywall in openPage. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends ServerTestBase {

    @After
    public void resetPages() {
        // Both are static and set by the taps below, so they are reset after each test.
        PrivateSpaceActivity.isPrivate = false;
        HotVideoListActivity.selectedItem = null;
    }

    static FragmentHomePageBinding home(MainActivity activity) {
        return (FragmentHomePageBinding) fragment(activity, HomePageFragment.class).binding;
    }

    static View firstHotVideoCard(MainActivity activity) {
        // The first child is the first card laid out in the hot video list.
        return ((RecyclerView) home(activity).hotVideoLayout.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /** Taps the view and returns the activity it started, or null. */
    static Intent tap(MainActivity activity, View view) {
        // Idling lets work posted by the click start the activity before it is read.
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Null when the tap started nothing, as with the VIP card once subscribed.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeRowsShowTheCatalogue() throws Exception {
        MainActivity activity = startLoaded();
        FragmentHomePageBinding home = home(activity);
        // Titles are joined with a bar, in catalogue order.
        assertEquals("热门推荐|治愈系", hotVideoTitles(activity));
        assertEquals(View.VISIBLE, home.hotVideoLayout.getVisibility());
        // This catalogue leaves the recommended wallpaper row hidden.
        assertEquals(View.GONE, home.recommendWallpaperLayout.getVisibility());
        assertEquals(View.VISIBLE, home.promoCard.getVisibility());
        assertEquals(View.VISIBLE, home.toolsRow.leadingItem.getVisibility());
        assertEquals(View.VISIBLE, home.toolsRow.trailingItem.getVisibility());
        assertEquals(View.VISIBLE, home.spaceRow.leadingItem.getVisibility());
        assertEquals(View.VISIBLE, home.spaceRow.trailingItem.getVisibility());
        // The thumbnails come from the catalogue's URLs.
        ImageView thumbnail = firstHotVideoCard(activity).findViewById(R.id.thumbnail);
        waitFor(() -> thumbnail.getDrawable() != null);
        // The image must have been requested from the server by its catalogue path.
        assertTrue(standIn.server.get("_requests").contains("/media/image/hot_1_thumb.png"));
    }

    @Test
    public void launchIconCardHidesWhenTheCatalogueSaysSo() throws Exception {
        JSONObject changed = catalogue();
        // Only this flag changes. It hides the set-icon card while the set-password card stays.
        changed.getJSONArray("app_info").getJSONObject(0).put("is_show_set_launch_icon", false);
        serve(changed);
        MainActivity activity = startLoaded();
        // INVISIBLE rather than GONE, so the card keeps its slot in the row.
        assertEquals(View.INVISIBLE, home(activity).toolsRow.trailingItem.getVisibility());
        assertEquals(View.VISIBLE, home(activity).toolsRow.leadingItem.getVisibility());
    }

    @Test
    public void notSubscribedEveryEntryOpensThePaywall() throws Exception {
        MainActivity activity = startLoaded();
        FragmentHomePageBinding home = home(activity);
        // Entries and from values pair by index. A new entry needs its tag at the same position.
        View[] entries = {home.spaceRow.leadingItem, home.spaceRow.trailingItem, home.toolsRow.leadingItem,
                home.toolsRow.trailingItem, home.promoCard, firstHotVideoCard(activity)};
        String[] from = {"video_space", "image_space", "set_pwd", "set_icon", "main_page", "hot_video"};
        for (int i = 0; i < entries.length; i++) {
            Intent started = tap(activity, entries[i]);
            assertEquals(SubscribeActivity.class.getName(), started.getComponent().getClassName());
            // The from extra names the entry that was tapped.
            assertEquals(from[i], started.getStringExtra("from"));
        }
    }

    @Test
    public void subscribedEntriesOpenTheirPages() throws Exception {
        // Subscription is set before the activity starts.
        AppConfig.setVip(true);
        MainActivity activity = startLoaded();
        FragmentHomePageBinding home = home(activity);

        // Photos first, so that the video entry must clear the flag.
        assertEquals(PrivateSpaceActivity.class.getName(), tap(activity, home.spaceRow.trailingItem).getComponent().getClassName());
        assertTrue(PrivateSpaceActivity.isPrivate);
        assertEquals(PrivateSpaceActivity.class.getName(), tap(activity, home.spaceRow.leadingItem).getComponent().getClassName());
        assertFalse(PrivateSpaceActivity.isPrivate);
        assertEquals(SetPwdActivity.class.getName(), tap(activity, home.toolsRow.leadingItem).getComponent().getClassName());
        assertEquals(SetLaunchIconActivity.class.getName(), tap(activity, home.toolsRow.trailingItem).getComponent().getClassName());
        assertEquals(HotVideoListActivity.class.getName(), tap(activity, firstHotVideoCard(activity)).getComponent().getClassName());
        // The first card carries the first catalogue title.
        assertEquals("热门推荐", HotVideoListActivity.selectedItem.title);
        // The VIP card has nothing behind the paywall once subscribed.
        assertNull(tap(activity, home.promoCard));
    }
}
