package launchme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.settings.WebActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J1: the app started from its launcher, the privacy agreement and going on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the MAIN/LAUNCHER activity that the package manager resolves, as a launcher does. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving through the package manager, not naming a class, checks the manifest's
        // launcher entry. Exactly one entry must match.
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, entries.size());
        String name = entries.get(0).activityInfo.name;
        // The activity gets the action, category, component and NEW_TASK flag that a home screen
        // would send.
        intent.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // Runs work posted during startup, such as showing the agreement dialog, before the caller
        // looks for it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The latest dialog may already be dismissed. Only one still showing counts; otherwise this
     * gives null.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void agreeGoesOnToThePaywallAndALaterLaunchSkipsTheDialog() throws Exception {
        Activity first = launch();
        Dialog dialog = shownDialog();
        assertNotNull("the agreement shows on first launch", dialog);
        // Nothing starts while the agreement is open.
        assertNull(Shadows.shadowOf(first).getNextStartedActivity());

        dialog.findViewById(R.id.b9).performClick();
        // Runs the work posted by the click before checking that the activity finished and started
        // the paywall.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());
        Intent next = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("first_boot", next.getStringExtra("from"));

        // ShadowDialog keeps the latest dialog across launches. Resetting it stops the second
        // check from seeing the first launch's dialog.
        ShadowDialog.reset();
        Activity second = launch();
        // The first choice is kept in app storage for the rest of the test, so this launch takes
        // the no_first_boot path.
        assertNull("a later launch skips the agreement", shownDialog());
        assertTrue(second.isFinishing());
        next = Shadows.shadowOf(second).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("no_first_boot", next.getStringExtra("from"));
    }

    @Test
    public void declineLeavesAndAsksAgainNextTime() throws Exception {
        Activity first = launch();
        shownDialog().findViewById(R.id.b4).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        // Declining finishes without starting anything, and the next launch asks again.
        assertNull(Shadows.shadowOf(first).getNextStartedActivity());

        ShadowDialog.reset();
        launch();
        assertNotNull(shownDialog());
    }

    @Test
    public void policyLinksOpenTheirWebPages() throws Exception {
        Activity activity = launch();
        TextView message = shownDialog().findViewById(R.id.ct);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The order matters: the url checks below expect the privacy policy link first and the
        // agreement link second.
        assertEquals(2, links.length);
        String[] urls = new String[2];
        for (int i = 0; i < 2; i++) {
            links[i].onClick(message);
            // A link starts WebActivity with a url extra and a title extra holding a string
            // resource id. The 0 default only applies when no id was passed.
            Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            urls[i] = page.getStringExtra("url");
            // the link's text names the page it opens
            String linkText = text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString();
            // The link text is the title string wrapped in the two bracket characters.
            assertEquals("\u300a" + activity.getString(page.getIntExtra("title", 0)) + "\u300b", linkText);
        }
        assertTrue(urls[0].endsWith("ppolicy.html"));
        assertTrue(urls[1].endsWith("agreement.html"));
        // Following a link leaves the launcher activity running, unlike the two dialog buttons.
        assertFalse(activity.isFinishing());

        // the page opened by the link loads its url under its title
        links[1].onClick(message);
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        // Built from the very intent the link started, so the extras it uses are the ones checked
        // above.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(urls[1], Shadows.shadowOf(webView).getLastLoadedUrl());
        // Compared with literal text rather than the resource, so this breaks if that string is
        // reworded or other-locale resources are used.
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.toolbarTitle)).getText().toString());
    }
}
