package config;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.AppData;
import app.device.AppContext;
import app.tracking.FlaggedText;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The app's settings (one preferences file) and its small HTTP calls.
 */
public final class AppConfig {
    private static final String PREFERENCES = "app_info";
    private static final String KEY_VIP = "is_vip";

    /** Whether the pay and key conversions are reported after a purchase. */
    public static boolean vipEnabled;
    /** Campaigns of this install; a catalogue entry naming one of them is rejected. */
    public static String campaignFilter = "";
    /** Whether this install is organic (not from a campaign). */
    public static boolean isOrganic = true;

    private AppConfig() {
    }

    public static SharedPreferences getPreferences() {
        return AppContext.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Written only after a paid answer of the payment. */
    public static void setVip(boolean vip) {
        // apply writes to disk in the background, but isSubscribed sees the new value at once.
        getPreferences().edit().putBoolean(KEY_VIP, vip).apply();
    }

    public static boolean isSubscribed() {
        return getPreferences().getBoolean(KEY_VIP, false);
    }

    /** Whether the catalogue has hot videos to show. */
    public static boolean isHotVideoEnabled() {
        // Null-safe: false until the catalogue is in or when it has no hot videos.
        return AppData.mainData != null && AppData.mainData.hotVideoArrays != null && !AppData.mainData.hotVideoArrays.isEmpty();
    }

    /** The A/B plan that this install was given, appended to the page of a subscribe event. */
    public static String getSourceSuffix() {
        // Empty when no plan was given.
        return getPreferences().getString("core_ab_plan", "");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** POSTs the JSON body; (HTTP 2xx, body), or null when the call fails. */
    public static FlaggedText postJson(String url, JSONObject body) {
        return request(url, "POST", body.toString());
    }

    /** GETs the URL; (HTTP 2xx, body), or null when the call fails. */
    public static FlaggedText fetch(String url) {
        return request(url, "GET", null);
    }

    /** Sends the request with the JSON body, if any; (HTTP 2xx, body), or null when the call fails. */
    public static FlaggedText request(String url, String method, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and each read wait at most 15 s. A timeout ends in the null return.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            // GET passes a null body, so no output stream is opened.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            // On an error code the error stream is read. It may be null, and the body is then
            // empty.
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                }
            }
            // The flag separates a 2xx answer from an HTTP error. Null is left for no answer at
            // all.
            return new FlaggedText(ok, bytes.toString("UTF-8"));
        } catch (Exception e) {
            // Any exception, such as a malformed URL, a timeout or an I/O error, gives null.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
