package launchme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Pages.fragment;
import static testsupport.Wait.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import app.data.AppData;
import app.home.pages.MePageFragment;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.settings.AboutMeActivity;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;
import com.valvavan.player.privacy.hy.settings.SettingsActivity;
import com.valvavan.player.privacy.hy.settings.WebActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import testsupport.StandInApp;

/** J10: the Me tab, settings, about, feedback and the web page. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest {
    @Rule
    public final StandInApp standIn = new StandInApp();

    /** Starts the activity that the given one started last. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Each call takes the next started intent off the activity's queue. Call it once per
        // start, in the order the starts happened.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void meTabToSettingsAboutAndBackThenFeedback() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The tabs are used only after the catalogue load has filled AppData.mainData.
        waitFor(() -> AppData.mainData != null);
        main.findViewById(R.id.main_tab_me).performClick();
        // Runs the work posted by the tab click, so the Me page is attached and visible when it is
        // looked up.
        ShadowLooper.idleMainLooper();
        MePageFragment me = fragment(main, MePageFragment.class);
        assertTrue(me != null && me.isVisible());

        // the VIP row is the paywall
        android.view.View vipRow = main.findViewById(R.id.iv_me_page_vip);
        // This same view is checked again at the end, after the VIP flag is set.
        assertEquals(android.view.View.VISIBLE, vipRow.getVisibility());
        vipRow.performClick();
        Intent paywall = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), paywall.getComponent().getClassName());
        // The paywall is told it was opened from the Me page.
        assertEquals("me_page", paywall.getStringExtra("from"));

        main.findViewById(R.id.rl_need_help).performClick();
        SettingsActivity settings = follow(main, SettingsActivity.class);
        settings.findViewById(R.id.item_about).performClick();
        AboutMeActivity about = follow(settings, AboutMeActivity.class);
        // The text must contain 1.0.1, so this check changes whenever the app's version name does.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("1.0.1"));
        about.findViewById(R.id.toolbarBack).performClick();
        // Back only finishes About. Settings stays live and is clicked again next.
        assertTrue(about.isFinishing());

        settings.findViewById(R.id.item_privacy).performClick();
        WebActivity web = follow(settings, WebActivity.class);
        assertTrue(Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("ppolicy.html"));
        assertEquals(web.getString(R.string.privacy_policy), ((TextView) web.findViewById(R.id.toolbarTitle)).getText().toString());
        web.findViewById(R.id.toolbarBack).performClick();
        assertTrue(web.isFinishing());
        settings.findViewById(R.id.toolbarBack).performClick();
        assertTrue(settings.isFinishing());

        main.findViewById(R.id.iv_me_feedback).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("\u58c1\u7eb8\u52a0\u8f7d\u592a\u6162\u4e86");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("qq 10001");
        // The contact typed here is expected later under the preference key user_contact.
        feedback.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        // A successful submit shows the committed toast and finishes the page.
        assertEquals(feedback.getString(R.string.common_commited), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        assertEquals("qq 10001", AppConfig.getPreferences().getString("user_contact", null));
        waitFor(() -> {
            try {
                return standIn.server.get("_events").contains("feedback_content");
            } catch (java.io.IOException e) {
                return false;
            }
        });
        assertFalse(main.isFinishing());

        // back from a paid subscription, the Me tab hides the VIP row
        AppConfig.setVip(true);
        // The pause and resume make the Me tab re-read the VIP flag. Only the state after resume
        // is asserted.
        controller.pause().resume();
        assertEquals(android.view.View.GONE, vipRow.getVisibility());
    }

    @Test
    public void aSubscriberOpeningTheMeTabFirstSeesNoVipRow() throws Exception {
        // Set before the activity is built, so the first showing of the tab already sees a
        // subscriber.
        AppConfig.setVip(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> AppData.mainData != null);
        main.findViewById(R.id.main_tab_me).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.iv_me_page_vip).getVisibility());
    }

    @Test
    public void submitNeedsMoreThanFiveCharactersAndTheContactIsPrefilled() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        android.view.View submit = feedback.findViewById(R.id.btn_submit);
        // Submit is enabled only above five characters: 5 keeps it disabled at alpha 0.4, and 6
        // enables it at alpha 1.
        assertFalse(submit.isEnabled());
        content.setText("12345");
        assertFalse(submit.isEnabled());
        assertEquals(0.4f, submit.getAlpha(), 0.001f);
        content.setText("123456");
        assertTrue(submit.isEnabled());
        assertEquals(1f, submit.getAlpha(), 0.001f);

        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000000");
        submit.performClick();
        ShadowLooper.idleMainLooper();

        // A new instance prefills the contact saved by the submit above.
        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.et_contact)).getText().toString());
    }
}
