package track;

import static org.junit.Assert.assertEquals;

import app.config2.AppInfo;

import com.bumptech.glide.c_2;

import config.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filters of EventReporter that c_2.o applies when it picks the payment block of the
 * catalogue: install window and use type (organic or not). The campaign filter is in
 * home.CatalogueRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigRulesTest {
    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @After
    public void tearDown() {
        // Static. The organic test expects true before it changes it, so every test leaves it
        // true.
        AppConfig.isOrganic = true;
    }

    private static JSONObject pick(String entries) throws Exception {
        // Wraps the entries as {"payment":[...]} and asks c_2.o for the "payment" block.
        return c_2.o("payment", new JSONObject("{\"payment\":" + entries + "}"));
    }

    /**
     * E.g. 0 ms gives "1970-01-01 00:00 GMT+00:00". It has only minute precision, which is far
     * finer than the one-day margins used.
     */
    private static String time(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(ms) + " GMT+00:00";
    }

    @Test
    public void theEntryWhoseInstallWindowHoldsTheInstallTimeIsPicked() throws Exception {
        long installed = ((Number) AppInfo.firstInstallTime.getValue()).longValue();
        String later = "{\"id\":\"later\",\"install_start_time\":\"" + time(installed + DAY)
                + "\",\"install_end_time\":\"" + time(installed + 2 * DAY) + "\"}";
        String around = "{\"id\":\"around\",\"install_start_time\":\"" + time(installed - DAY)
                + "\",\"install_end_time\":\"" + time(installed + DAY) + "\"}";
        // "later" comes first, so picking the first entry would fail.
        assertEquals("around", pick("[" + later + "," + around + "]").getString("id"));
    }

    @Test
    public void theEntryForTheUsersInstallTypeIsPicked() throws Exception {
        // The non-organic entry comes first, so both picks prove the filter rather than the order.
        String entries = "[{\"id\":\"ads\",\"use_type\":\"non-organic\"},{\"id\":\"store\",\"use_type\":\"organic\"}]";
        assertEquals("store", pick(entries).getString("id"));
        AppConfig.isOrganic = false;
        assertEquals("ads", pick(entries).getString("id"));
    }
}
