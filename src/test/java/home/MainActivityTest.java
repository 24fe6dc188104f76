package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Pages.fragment;
import static testsupport.Wait.waitFor;

import android.app.Dialog;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.data.AppData;
import app.dialog.SwitchableDialog;
import app.home.pages.HomePageFragment;
import app.home.pages.MePageFragment;
import app.home.pages.WallpaperPageFragment;

/** J5: MainActivity loads the catalogue from the stand-in content server and fills its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    int catalogueRequests(String method) {
        // Counts requests to the catalogue path on the server, by HTTP method.
        return standIn.server.countRequests(method, "/catalogue.json");
    }

    @Test
    public void tabsShowTheCatalogue() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog appears at once, before the catalogue arrives.
        assertTrue(loading instanceof SwitchableDialog);

        // Loading is asynchronous, so the test polls until hot video titles appear.
        waitFor(() -> !hotVideoTitles(activity).isEmpty());
        assertFalse(loading.isShowing());
        assertFalse(fragment(activity, HomePageFragment.class).isHidden());

        // Tabs hide the previous fragment rather than remove it, so both can still be found.
        activity.findViewById(R.id.main_tab_wallpaper).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(activity, HomePageFragment.class).isHidden());
        assertFalse(fragment(activity, WallpaperPageFragment.class).isHidden());

        activity.findViewById(R.id.main_tab_me).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment(activity, MePageFragment.class).isHidden());
        assertTrue(fragment(activity, WallpaperPageFragment.class).isHidden());
    }

    @Test
    public void changedCatalogueIsFetchedAgain() throws Exception {
        startLoaded();
        // The first start has no local copy, so it downloads with GET.
        assertEquals(1, catalogueRequests("GET"));

        // Same catalogue: the local copy is shown and the HEAD check finds it current.
        MainActivity second = startLoaded();
        waitFor(() -> catalogueRequests("HEAD") == 1);
        assertEquals("热门推荐|治愈系", hotVideoTitles(second));

        // New catalogue, new Content-MD5: downloaded again and shown.
        JSONObject changed = catalogue();
        changed.getJSONArray("hot_video").getJSONObject(0).getJSONArray("classify_list").getJSONObject(0).put("title", "本周热播");
        serve(changed);
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> hotVideoTitles(third).equals("本周热播|治愈系"));
        assertEquals(2, catalogueRequests("HEAD"));
        // Every later start sends one HEAD, and a GET follows only when the body changed.
        assertEquals(2, catalogueRequests("GET"));
    }

    @Test
    public void serverErrorToastsUnexpectedError() throws Exception {
        // Only the first catalogue request fails, with status 500.
        standIn.server.control("{\"fail\":{\"path\":\"/catalogue.json\",\"count\":1,\"status\":500}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String message = activity.getString(R.string.layout_unexpecterror);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog is dismissed on failure too, and no catalogue is kept.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(AppData.mainData);
    }
}
