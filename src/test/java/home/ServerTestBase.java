package home;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.AppData;
import app.home.pages.HomePageFragment;
import app.server.ServerInfo;
import app.track.CloudConfig;
import bindings.FragmentHomePageBinding;
import testsupport.StandInServer;

/** Starts the stand-in server for each test and points the app at it; helpers for MainActivity. */
public abstract class ServerTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        AppData.catalogueUrl = server.baseUrl() + "catalogue.json";
        ServerInfo.baseUrl = server.baseUrl();
        ServerInfo.eventBaseUrl = server.baseUrl();
        CloudConfig.endpoint = server.baseUrl() + "events/track";
    }

    @After
    public void stopServer() {
        server.close();
        AppData.catalogueUrl = null;
        AppData.mainData = null;
        SubscribeActivity.isLivePlan = false;
        ServerInfo.baseUrl = "http://127.0.0.1:8080/";
        ServerInfo.eventBaseUrl = "http://127.0.0.1:8080/";
        CloudConfig.endpoint = null;
    }

    /** Idles the main looper until done holds, for at most 10 s. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The catalogue file the stand-in serves. */
    static JSONObject catalogue() throws Exception {
        File file = new File(System.getProperty("user.dir"), "stubs/server/catalogue.json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Has the stand-in serve this catalogue from now on (with a new Content-MD5). */
    void serve(JSONObject catalogue) throws Exception {
        server.control(new JSONObject().put("catalogue", catalogue).toString());
    }

    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The titles in the Home tab's hot-video strip, joined by '|'. */
    static String hotVideoTitles(MainActivity activity) {
        HomePageFragment home = fragment(activity, HomePageFragment.class);
        RecyclerView list = ((FragmentHomePageBinding) home.binding).hotVideoLayout.findViewById(R.id.recyclerView);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(titles.length() > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
        }
        return titles.toString();
    }

    /** Starts MainActivity and waits until its Home tab shows hot videos. */
    static MainActivity startLoaded() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !hotVideoTitles(activity).isEmpty());
        return activity;
    }
}
