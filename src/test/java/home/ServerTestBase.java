package home;

import static testsupport.Pages.fragment;
import static testsupport.Wait.waitFor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.home.pages.HomePageFragment;
import bindings.FragmentHomePageBinding;
import testsupport.StandInApp;

/** Starts the stand-in server for each test and points the app at it; helpers for MainActivity. */
public abstract class ServerTestBase {
    @Rule
    public final StandInApp standIn = new StandInApp();

    /** The catalogue file the stand-in serves. */
    static JSONObject catalogue() throws Exception {
        // Resolved against user.dir, so the stub is found only when the tests run from the module
        // directory that holds stubs/server.
        File file = new File(System.getProperty("user.dir"), "stubs/server/catalogue.json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Has the stand-in serve this catalogue from now on (with a new Content-MD5). */
    void serve(JSONObject catalogue) throws Exception {
        standIn.server.control(new JSONObject().put("catalogue", catalogue).toString());
    }

    /** The titles in the Home tab's hot-video strip, joined by '|'. */
    static String hotVideoTitles(MainActivity activity) {
        HomePageFragment home = fragment(activity, HomePageFragment.class);
        RecyclerView list = ((FragmentHomePageBinding) home.binding).hotVideoLayout.findViewById(R.id.recyclerView);
        StringBuilder titles = new StringBuilder();
        // Only the rows laid out now are read, so titles scrolled out of view are left out. An
        // empty strip gives "".
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(titles.length() > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
        }
        return titles.toString();
    }

    /** Starts MainActivity and waits until its Home tab shows hot videos. */
    static MainActivity startLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty result means no row is bound yet, so this waits until the catalogue has loaded
        // and at least one title shows.
        waitFor(() -> !hotVideoTitles(activity).isEmpty());
        return activity;
    }
}
