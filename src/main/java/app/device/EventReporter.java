/*
 * Assembles analytics payloads and evaluates server targeting rules. buildDeviceInfo gathers
 * package, build and telephony details and takes a device id from DeviceUtils' file. When that
 * file yields nothing, it hashes IMEI and MAC, or a random UUID, into an id and saves it.
 * nextSequence keeps a per-key counter in PrefsStore, and createPayEvent stamps that counter into
 * a PayResult. checkCampaign, isOutsideInstallWindow and matchesUseType each test a JSON response
 * against AppConfig or AppInfo values. takeDelayedItem pulls the next due DelayQueue node, and
 * toRequestBody encodes text for an okhttp request.
 */
package app.device;

import config.AppConfig;
import text.CharsetConstants;
import app.text.StringSearch;
import app.util.StringUtils;

import okhttp3.MediaType;

import app.track.CloudConfig;

import env.AppEnvironment;

import body.RequestBody;

import app.config2.AppInfo;

import app.tracking.TimerParser;

import payment.PayResult;

import request.PayRequest;

import queue.DelayQueue;

import app.lang.CampaignResult;
import kotlin.Result.Failure;

import app.compat.PrefsStore;

import font.FontRequest;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventReporter {
    // increments the counter stored under the given key and returns the new value
    public static synchronized long nextSequence(Context mActivity, String reportKey) {
        // The method is synchronized on EventReporter.class, so callers in this process never read
        // the same value. A missing, empty or unparsable stored value counts as 0, so the first
        // call returns 1. Read and write failures are swallowed, so the returned number may not be
        // saved.
        long sequenceId = 0;
        try {
            String str = PrefsStore.read(mActivity, reportKey, null, null);
            if (!TextUtils.isEmpty(str)) {
                sequenceId = Long.parseLong(str);
            }
        } catch (Throwable e) {

        }

        ++sequenceId;

        try {
            PrefsStore.write(mActivity, reportKey, Long.toString(sequenceId), null);
        } catch (Throwable e) {

        }

        return sequenceId;
    }

    /*
    *
    * {
          "time": "1538710500000",
          "app_id": "com.test.abc",
          "user_id": "abc123",
          "abtest_id": "aaa",
          "properties": {
            "app_version": "1.0.1",
            "sdk_version": "1",
            "app_channel": "google play",
            "manufacturer": "Xiaomi",
            "model": "mi 10s",
            "os": "Android",
            "os_version": "8.2",
            "device_id": "",
            "country": "us"
          },
          "utm_properties": {}
        }
    * */
    public static JSONObject buildDeviceInfo(Context context, String userId,
                                             String abtestId, String appChannel, JSONObject utmProperties) throws JSONException {
        JSONObject deviceInfo = new JSONObject();
        // time is stored as a number of epoch milliseconds.
        deviceInfo.put("time", System.currentTimeMillis());
        deviceInfo.put("app_id", context.getPackageName());
        deviceInfo.put("user_id", userId);
        deviceInfo.put("abtest_id", abtestId);

        JSONObject properties = new JSONObject();
        {
            String versionName;
            // The version lookup runs under the CloudConfig class lock; on NameNotFoundException
            // the version stays empty.
            synchronized (CloudConfig.class) {
                versionName = "";
                PackageManager packageManager = context.getPackageManager();
                try {
                    versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("PackageUtil", "Cannot get app version name", e);
                }
            }
            properties.put("app_version", versionName);
            properties.put("sdk_version", 1);
            properties.put("app_channel", appChannel);
            properties.put("manufacturer", Build.MANUFACTURER);
            String prefixModel = "";
            try {
                // Devices that report no phone radio get a Pad_ prefix on the model. A null
                // service or any exception leaves the prefix empty.
                prefixModel = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType() == TelephonyManager.PHONE_TYPE_NONE ? "Pad_" : "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            properties.put("model", prefixModel + Build.MODEL);
            properties.put("os", "Android");
            properties.put("os_version", Build.VERSION.RELEASE);

            //generate device id
            //Get IMEI and MAC, generate md5 value as device Id
            String deviceId = "0000-0000-0000-0000";
            try {
                // An id already on disk is reused as is, so a device keeps one id across runs for
                // as long as the file exists.
                deviceId = DeviceUtils.readDeviceIdFile(context);

                StringBuffer buffer = new StringBuffer();
                // A new id is derived only when the file could not be read or is empty.
                if (deviceId == null || "".equals(deviceId)) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        String imeiId = tm.getDeviceId();
                        // Any failure here, such as a missing phone permission, only drops the
                        // IMEI part of the input.
                        buffer.append(imeiId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Colons are removed so only the hex digits feed the hash; a missing
                        // interface adds nothing.
                        String macAddress = DeviceUtils.getMacAddress().replace(":", "");
                        buffer.append(macAddress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // When neither IMEI nor MAC produced text, a dashless random UUID is used
                    // instead, so the id is random but stays the same once saved.
                    if (buffer.length() <= 0)
                        buffer.append(UUID.randomUUID().toString().replace("-", ""));

                    // Hashing gives a 32-character lowercase hex id whatever the input length.
                    deviceId = DeviceUtils.md5Hex(buffer.toString());
                    if (buffer.length() > 0) {
                        File devideIdFile = DeviceUtils.getDeviceIdFile(context);
                        try {
                            // The id is written as UTF-8 to the file readDeviceIdFile reads. If
                            // the write fails, the id is kept for this call only.
                            Writer writer = new OutputStreamWriter(new FileOutputStream(devideIdFile), "UTF-8");
                            writer.write(deviceId);
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Throwable e) {
                //if cannot get device_id, use 0000-0000-0000-0000 as default device id
                e.printStackTrace();
                deviceId = "0000-0000-0000-0000";
            }
            properties.put("device_id", deviceId);

            String countryCode = "";
            try {
                // The SIM country code, lowercased, comes first; if it is empty, the default
                // locale's country is used. With no telephony service the value is null, and an
                // exception leaves it empty.
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (manager == null) {
                    countryCode = null;
                } else {
                    countryCode = manager.getSimCountryIso().toLowerCase();
                    if (TextUtils.isEmpty(countryCode)) {
                        countryCode = Locale.getDefault().getCountry().toLowerCase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // org.json removes a key when put gets null, so a null country leaves the field out.
            properties.put("country", countryCode);
        }

        deviceInfo.put("properties", properties);
        // utm_properties is left out completely when null rather than sent as an empty object.
        if (utmProperties != null) deviceInfo.put("utm_properties", utmProperties);

        return deviceInfo;
    }


    //{"appsflyer_device_id":"0000000000000-00000000","agency":null,"media_source":"Organic","keywords":null,"campaign_name":null,"campaign_id":null,"adset_name":null,"adset_id":null,"ad_name":null,"ad_id":null,"af_status":"Organic"}
    public static JSONObject buildAppsFlyerData(String afId, LinkedHashMap map) throws JSONException {
        // Copies the fields into fixed output keys; the map's campaign entry becomes
        // campaign_name, and the other keys keep their names. A missing entry yields null, and put
        // with null drops that key.
        JSONObject object = new JSONObject();
        object.put("appsflyer_device_id", afId);
        object.put("agency", map.get("agency"));
        object.put("media_source", map.get("media_source"));
        object.put("keywords", map.get("keywords"));
        object.put("campaign_name", map.get("campaign"));
        object.put("campaign_id", map.get("campaign_id"));
        object.put("adset_name", map.get("adset_name"));
        object.put("adset_id", map.get("adset_id"));
        object.put("ad_name", map.get("ad_name"));
        object.put("ad_id", map.get("ad_id"));
        object.put("af_status", map.get("af_status"));

        return object;
    }

    // builds an "NP" event with the next stored sequence number; falls back to an "EX" event, or null
    public static PayResult createPayEvent() {
        PayResult result = null;
        try {
            final long timestamp = System.currentTimeMillis();
            final PayRequest request = new PayRequest(AppEnvironment.getInstance().getRequestData());
            String channel = "NP";
            long sequenceId = 0;

            {
                // nextSequence already locks EventReporter.class; this block also holds the
                // DeviceUtils class lock for the whole read-increment-write.
                synchronized (DeviceUtils.class) {
                    final Context mContext = AppEnvironment.getInstance().context;
                    String sequenceKey = "alipay_cashier_ap_seq_v";
                    sequenceId = nextSequence(mContext, sequenceKey);
                }
            }

            // The sequence is narrowed to short, so it wraps: 32768 becomes -32768 and 65536
            // becomes 0.
            result = PayResult.of(channel, timestamp, request, (short)sequenceId, new FontRequest(14));
        } catch (Exception e) {
            // If building the event fails at any step, an EX event with zero time, an empty
            // request and sequence zero is tried. If that also fails, null is returned.
            try {
                String channel = "EX";
                result = PayResult.of(channel, 0, new PayRequest(""), (short) 0, new FontRequest(14));
            } catch (Exception exception) {

            }
        }

        return result;
    }

    public static void saveStringMap(Context context, String name, HashMap strings) {
        // Each value is cast to String, so a non-String value throws ClassCastException. commit
        // writes synchronously, and keys missing from the map keep their stored values.
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if(editor != null){
            Set<String> keys = strings.keySet();
            for (String key : keys) {
                editor.putString(key, (String) strings.get(key));
            }

            editor.commit();
        }
    }

    public abstract void onTypefaceReady(Typeface typeface, boolean synthetic);
    public abstract void onNavigationEvent(int caching);
    public abstract Intent createIntent(FragmentActivity context, Object settings);
    public abstract Object handleResult(int captureRequest, Intent intent);
    public PayResult buildResult(FragmentActivity context, Object settings) {

        // The default implementation returns null; subclasses can override it.
        return null;
    }

    public static DelayQueue takeDelayedItem() throws InterruptedException {
        // Returns the head node once its deadline has passed and unlinks it. When nothing is due
        // yet, it waits and returns null, so callers are expected to loop.
        DelayQueue self = DelayQueue.instance;
        Intrinsics.checkNotNull(self);
        DelayQueue pending = self.next;
        if (pending == null) {
            long rejectedMark = System.nanoTime();
            // With an empty queue it waits up to timeout milliseconds.
            DelayQueue.available.await(DelayQueue.timeout, TimeUnit.MILLISECONDS);
            self = DelayQueue.instance;
            Intrinsics.checkNotNull(self);
            // The instance itself is returned only if the queue is still empty and at least
            // timeoutNanos have really passed. Measuring elapsed nanoTime keeps an early wakeup
            // from counting as a full idle period.
            if (self.next == null && System.nanoTime() - rejectedMark >= DelayQueue.timeoutNanos) {
                return DelayQueue.instance;
            }

            return null;
        }

        long remaining = pending.deadline - System.nanoTime();
        if (remaining > 0L) {
            // Waits only for the time left before the head's deadline (3,000,000 ns left means up
            // to 3 ms), then returns null so the caller checks the head again.
            DelayQueue.available.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }

        DelayQueue self1 = DelayQueue.instance;
        Intrinsics.checkNotNull(self1);
        // Unlinks pending from the front, then clears its next so the removed node holds no link
        // back into the queue.
        self1.next = pending.next;
        pending.next = null;
        return pending;
    }

    public static CampaignResult checkCampaign(JSONObject response, StringBuffer gcidBuffer) {
        // A missing or empty camp array gives CampaignResult(false, true). With a non-empty
        // campaignFilter, the first campaign for which StringSearch.contains(filter, camp) is true
        // gives (false, false); otherwise the result is (true, false).
        JSONArray campaigns = response.optJSONArray("camp");
        if(campaigns == null || campaigns.length() == 0)
            return new CampaignResult(false, true);

        String s = AppConfig.campaignFilter;
        if(s.length()>0) {
            for(int i = 0, camp_len = campaigns.length(); i < camp_len; i++){
                String camp = campaigns.optString(i);
                Intrinsics.checkNotNull(camp);
                if(StringSearch.contains(s, camp)) {
                    return new CampaignResult(false, false);
                }
            }
        }

        return new CampaignResult(true, false);
    }

    public static boolean isOutsideInstallWindow(JSONObject response, StringBuffer gcidBuffer) {
        // optString returns an empty string for a missing key, so an absent bound skips the check
        // and the method returns false.
        String startString = response.optString("install_start_time");
        String finalString = response.optString("install_end_time");
        if (startString != null && startString.length() != 0 && finalString != null && finalString.length() != 0) {
            Date startTime = TimerParser.parseTimer(startString);
            Date endTime = TimerParser.parseTimer(finalString);
            if (startTime != null && endTime != null) {
                // firstInstallTime holds epoch milliseconds as a Number.
                Date date = new Date(((Number) AppInfo.firstInstallTime.getValue()).longValue());
                Calendar fInstallTime = Calendar.getInstance();
                fInstallTime.setTime(date);
                Calendar instStartTime = Calendar.getInstance();
                instStartTime.setTime(startTime);
                Calendar instEndTime = Calendar.getInstance();
                instEndTime.setTime(endTime);
                // Both bounds are exclusive: an install exactly at the start or end time counts as
                // outside the window and returns true.
                if (!fInstallTime.after(instStartTime) || !fInstallTime.before(instEndTime)) return true;
            }
        }

        return false;
    }

    public static boolean matchesUseType(JSONObject response, StringBuffer gcidBuffer) {
        boolean organic = AppConfig.isOrganic;
        // A missing use_type defaults to all.
        String useType = response.optString("use_type", "all");
        // True makes c_2.o skip the entry: "all" is never skipped, "organic" is skipped for
        // non-organic installs, "non-organic" for organic ones, and any other value always.
        return !StringUtils.equalsTo(useType, "all")
                && (!Intrinsics.areEqual(useType, "organic") || !organic)
                && (!Intrinsics.areEqual(useType, "non-organic") || organic);
    }

    public static RequestBody toRequestBody(String text, MediaType mt) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Charset charset = CharsetConstants.UTF_8;
        // When mt has no charset, the text is encoded as UTF-8 and mt is replaced by its own text
        // with charset=utf-8 appended, so the declared type matches the bytes. An explicit charset
        // is used as given, and a null mt encodes as UTF-8 and stays null.
        if (mt != null) {
            Charset charset1 = mt.charset(null);
            if (charset1 == null) {
                charset1 = CharsetConstants.UTF_8;
                mt = MediaType.parse(mt + "; charset=utf-8");
            }

            charset = charset1;
        }

        byte[] it = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(it, "this as java.lang.String).getBytes(charset)");
        int length = it.length;
        DeviceUtils.checkOffsetAndCount(it.length, 0, length);
        return new RequestBody(mt, length, it, 1);
    }

    // rethrows the exception held by a Failure value
    public static final void throwIfFailure(Object value) {
        try {
            // Any value that is not a Failure, including null, returns normally. The held
            // exception is rethrown unwrapped, even when it is a checked exception.
            if (value instanceof Failure) {
                throw ((Failure) value).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
