package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.c_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.data.AppData;
import app.home.HomeDataLoader;
import app.model.MainModel;
import config.AppConfig;
import ui.player.ResponseSuccess;

/** The rules the catalogue load rests on: which block entry c_2.o picks, and the parser's failure codes. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {

    @After
    public void reset() {
        // Both fields are static and the tests change them, so they are reset after each test.
        AppConfig.campaignFilter = "";
        AppData.mainData = null;
    }

    static JSONObject blocks(String json) throws Exception {
        return new JSONObject().put("block", new JSONArray(json));
    }

    @Test
    public void entryOutsideTheAppVersionIsSkipped() throws Exception {
        // Only the third entry's range holds the app version. Min 3 excludes the first and max 1
        // the second, which puts the version at 2.
        JSONObject picked = c_2.o("block", blocks("[{\"min_version\":3,\"v\":\"a\"},{\"min_version\":1,\"max_version\":1,\"v\":\"b\"},"
                + "{\"min_version\":2,\"max_version\":2,\"v\":\"c\"}]"));
        assertEquals("c", picked.getString("v"));
        // When no entry fits, the result is null, not a fallback entry.
        assertNull(c_2.o("block", blocks("[{\"max_version\":1}]")));
    }

    @Test
    public void entryForOtherChannelsIsSkipped() throws Exception {
        // Only the second channel list contains the app's channel.
        assertEquals("b", c_2.o("block", blocks("[{\"channel\":[\"huawei\",\"oppo\"],\"v\":\"a\"},{\"channel\":[\"oppo\",\"xiaomi\"],\"v\":\"b\"}]")).getString("v"));
        // Without a channel list every channel matches.
        assertEquals("a", c_2.o("block", blocks("[{\"v\":\"a\"}]")).getString("v"));
    }

    @Test
    public void campaignEntryAppliesOnlyToItsCampaigns() throws Exception {
        JSONObject catalogue = blocks("[{\"camp\":[\"spring\"],\"v\":\"a\"},{\"v\":\"b\"}]");
        JSONObject general = c_2.o("block", catalogue);
        assertEquals("b", general.getString("v"));
        // json_cam is true when a general entry was picked and false when a campaign entry was.
        assertTrue(general.getBoolean("json_cam"));

        // The filter is longer than the camp value and still matches, so the match is not plain
        // equality.
        AppConfig.campaignFilter = "spring_2026";
        JSONObject campaign = c_2.o("block", catalogue);
        assertEquals("a", campaign.getString("v"));
        assertFalse(campaign.getBoolean("json_cam"));
    }

    /** Parses the stand-in's catalogue less one block as MainActivity's loader does; returns the failure code logged. */
    static String parseWithout(String key) throws Exception {
        JSONObject catalogue = ServerTestBase.catalogue();
        catalogue.remove(key);
        List<MainModel> results = new ArrayList<>();
        AppData helper = new AppData() {
            @Override
            public void onResult(MainModel model) {
                results.add(model);
            }
        };
        new HomeDataLoader(1, helper, AppData.class, "parse", "parse(Lui/player/Response;)V", 13)
                .invoke(new ResponseSuccess(catalogue.toString().getBytes(StandardCharsets.UTF_8)));
        ShadowLooper.idleMainLooper();
        // A failed parse still delivers exactly one callback, with null, and leaves mainData
        // unset.
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertNull(AppData.mainData);
        String code = null;
        // If several parse errors are logged, the last one wins.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PrivacyCalculator")) {
            if (item.msg.startsWith("catalogue parse error ")) {
                code = item.msg.substring("catalogue parse error ".length());
            }
        }
        return code;
    }

    @Test
    public void missingListIsFailureCode0() throws Exception {
        // Each removed block has its own code: the image list 0, wallpaper 1, hot_video 2.
        assertEquals("0", parseWithout("image_item_list"));
    }

    @Test
    public void badCatalogueIsFailureCode1() throws Exception {
        assertEquals("1", parseWithout("wallpaper"));
    }

    @Test
    public void badHotVideoIsFailureCode2() throws Exception {
        assertEquals("2", parseWithout("hot_video"));
    }
}
