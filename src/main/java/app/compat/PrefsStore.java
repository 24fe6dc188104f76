/*
 * Static helpers for an Android app. They pick a brand-specific helper object from Build.BRAND and
 * system properties, and build a device identifier. They keep string preferences in the default
 * SharedPreferences, encrypted with a key derived from the package name. They also load themed
 * drawables with fallbacks, render an MD5 digest as hex, and wrap a few range and layout calls.
 * getSecureString and putSecureString share getPackageKey, whose result is cached in a static
 * field after its first call, so reads and writes use the same key while the process lives. Static
 * flags record that an optional API failed, so later calls skip that path.
 */
package app.compat;

import res.ResourceCache;


import app.track.CloudConfig;

import app.device.AppContext;
import app.device.EventReporter;
import app.device.TlsUtils;
import app.device3.DeviceInfo;
import app.util.StringUtils;
import app.util3.VendorHelper;

import text.CharsetConstants;
import text.HexFormat;
import text.HexSpec;
import text.HexTables;
import oem.LenovoHelper;
import oem.OppoHelper;
import codec.Base64Codec;
import log.Logger;
import listener.ListenerSet;
import theme.ThemeContextWrapper;
import report.Reporter;
import concurrent.Entry;
import concurrent.Node;
import concurrent.Queue;
import font.FontRequest;
import kotlin.jvm.internal.Intrinsics;
import ranges.IntProgression;
import ranges.IntRange;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.valvavan.player.privacy.hy.settings.WebActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Random;

/**
 * Abstract only because of the five hooks near the end; every other member is static and is used
 * without an instance.
 */
public abstract class PrefsStore {
    /**
     * Cleared the first time loadThemedDrawable throws NoClassDefFoundError; volatile so other
     * threads also stop taking that path.
     */
    public static volatile boolean drawableEnabled = true;
    public static Class classCache = null;
    public static Field sdkField = null;
    public static Field auxField = null;
    public static Field extraField = null;
    public static boolean auxFieldFetched = false;
    public static boolean classCacheFetched = false;
    public static boolean extraFieldFetched = false;
    /**
     * Set to false once ViewGroup.suppressLayout turns out to be missing below API 29, so
     * suppressLayout stops calling it.
     */
    public static boolean suppressLayoutSupported = true;
    /**
     * Filled lazily by getPackageKey and returned as-is on every later call.
     */
    public static String cachedPackageKey = null;
    public static boolean sdkFieldFetched = false;

    /**
     * Matches Build.BRAND case-insensitively against fixed groups of brand names and returns the
     * helper built for that group, or null for an empty brand. Two system properties are read only
     * when no group matches. If either property is non-empty, the result is a ListenerSet(6), as
     * for the first group. Otherwise two more brand names get FontRequest(6) and every other brand
     * gets null.
     */
    public static VendorHelper createVendorHelper() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) return null;

        if (!brand.equalsIgnoreCase("huawei") &&
                !brand.equalsIgnoreCase("honor") &&
                !brand.equalsIgnoreCase("华为")) {
            if (!brand.equalsIgnoreCase("xiaomi") &&
                    !brand.equalsIgnoreCase("redmi") &&
                    !brand.equalsIgnoreCase("meitu") &&
                    !brand.equalsIgnoreCase("小米") &&
                    !brand.equalsIgnoreCase("blackshark")) {
                if (brand.equalsIgnoreCase("vivo")) {
                    return new ListenerSet(8);
                } else if (!brand.equalsIgnoreCase("oppo") &&
                        !brand.equalsIgnoreCase("oneplus") &&
                        !brand.equalsIgnoreCase("realme")) {
                    if (!brand.equalsIgnoreCase("lenovo") && !brand.equalsIgnoreCase("zuk")) {
                        if (brand.equalsIgnoreCase("nubia")) {
                            return new ListenerSet(7);
                        } else if (brand.equalsIgnoreCase("samsung")) {
                            return new FontRequest(7);
                        } else {
                            // getSystemProperty returns an empty string instead of throwing, so a
                            // device lacking both properties reaches the brand check below.
                            String emuiProp = getSystemProperty("ro.build.version.emui");
                            String platformProp = getSystemProperty("hw_sc.build.platform.version");

                            if (TextUtils.isEmpty(emuiProp) && TextUtils.isEmpty(platformProp)) {
                                if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
                                    return new FontRequest(6);
                                }
                                return null;
                            } else {
                                return new ListenerSet(6);
                            }
                        }
                    } else {
                        // Both helpers of this kind and the next are returned with their boolean
                        // fields forced to false.
                        LenovoHelper helper = new LenovoHelper();
                        helper.flag = false;
                        helper.enabled = false;
                        return helper;
                    }
                } else {
                    OppoHelper helper = new OppoHelper();
                    helper.enabled = false;
                    return helper;
                }
            } else {
                return new FontRequest(8);
            }
        } else {
            return new ListenerSet(6);
        }
    }

    /**
     * Tries two system properties, then a reflective static call, each only when the step before
     * gave an empty value. Any exception from the reflective call leaves the empty string. If all
     * three come up empty, a 16-byte value is built locally and converted with Logger.toHex.
     */
    public static String getCloudUuid() {
        int hashSeed = StringUtils.INITIAL_VALUE;
        String uuid = DeviceInfo.getSystemProperty("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = DeviceInfo.getSystemProperty("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = "";
            try {
                Method m = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID");
                uuid = (String) m.invoke(null);
            } catch (Exception ignored) {
            }
        }
        if (StringUtils.isNullOrEmpty(uuid)) {
            // no cloud UUID available: build 16 bytes from time and random values
            int r1 = (int)(System.currentTimeMillis() / 1000L);
            int r2 = (int) System.nanoTime();
            int r3 = new Random().nextInt();
            int r4 = new Random().nextInt();
            byte[] b1 = ByteConverter.intToBytes(r1);
            byte[] b2 = ByteConverter.intToBytes(r2);
            byte[] b3 = ByteConverter.intToBytes(r3);
            byte[] b4 = ByteConverter.intToBytes(r4);
            // Layout: bytes 0 to 3 from the seconds, 4 to 7 from nanoTime, 8 to 11 and 12 to 15
            // from the two random ints. Each intToBytes result must hold at least 4 bytes, or
            // arraycopy throws.
            byte[] all = new byte[16];
            System.arraycopy(b1, 0, all, 0, 4);
            System.arraycopy(b2, 0, all, 4, 4);
            System.arraycopy(b3, 0, all, 8, 4);
            System.arraycopy(b4, 0, all, 12, 4);
            uuid = Logger.toHex(all);
        }
        return uuid;
    }

    /**
     * Appends a run of zeros to the package name and keeps the first 24 characters. For example,
     * com.ex.app, which has 10 characters, gains 14 zeros, while a name longer than 24 characters
     * is simply cut. If getPackageName throws, the key is all zeros. getSecureString and
     * putSecureString call this while holding the class lock.
     */
    public static String getPackageKey(Context ctx) {
        String pkg = "";
        // A computed key is never empty, so once it is set, later calls skip ctx entirely.
        if (TextUtils.isEmpty(cachedPackageKey)) {
            try {
                pkg = ctx.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                TlsUtils.printStackTraceToString(e);
            }
            // package name zero-padded and cut to 24 characters
            cachedPackageKey = (pkg + "0000000000000000000000000000").substring(0, 24);
        }
        return cachedPackageKey;
    }

    /**
     * Reads the stored Base64 text for key, decodes it, and decrypts it with the package key and
     * the preference key itself. The plaintext is turned into a String with the platform default
     * charset. When the key is absent, def is decoded and decrypted as if it were stored text.
     * Returns null when there is nothing to decrypt, when decoding or decryption fails, or when
     * any other exception occurs.
     */
    public static synchronized String getSecureString(Context ctx, String key, String def, Reporter reporter) {
        String decrypted = null;
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            String encrypted = prefs.getString(key, def);
            if (!TextUtils.isEmpty(encrypted)) {
                String packageKey = getPackageKey(ctx);
                try {
                    byte[] raw = Base64Codec.decode(encrypted);
                    byte[] plain = CloudConfig.decrypt(packageKey, key, raw);
                    decrypted = new String(plain);
                } catch (Exception ignored) {
                }
            }
            // Reports only when there was input to decrypt. A decryption that yields an empty
            // string is reported the same way as one that threw.
            if (!TextUtils.isEmpty(encrypted) && TextUtils.isEmpty(decrypted)) {
                String msg = key + "," + encrypted;
                AppContext.report(reporter, "cp", "TriDesEncryptError", msg);
            }
        } catch (Exception e) {
            TlsUtils.printStackTraceToString(e);
        }
        return decrypted;
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) by reflection. Any Throwable, such
     * as a missing class or method, yields an empty string instead.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method m = cls.getDeclaredMethod("get", String.class);
            return (String) m.invoke(null, key);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Encrypts plain's default-charset bytes with the package key and the preference key,
     * Base64-encodes the result, and stores it with apply, so the disk write happens
     * asynchronously. A null plain throws inside the inner try, so encrypted stays null, no event
     * is sent, and putString with null removes the key. If encryption fails for a non-empty plain,
     * the event is sent and null is still written, removing any earlier value.
     */
    public static synchronized void putSecureString(Context ctx, String key, String plain, Reporter reporter) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            SharedPreferences.Editor editor = prefs.edit();
            String packageKey = getPackageKey(ctx);
            String encrypted = null;
            try {
                byte[] raw = CloudConfig.encrypt(packageKey, key, plain.getBytes());
                encrypted = Base64Codec.encode(raw);
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(plain) && TextUtils.isEmpty(encrypted)) {
                AppContext.report(reporter, "cp", "TriDesDecryptError", key);
            }
            editor.putString(key, encrypted).apply();
        } catch (Throwable t) {
            TlsUtils.printStackTraceToString(t);
        }
    }

    /**
     * Tries loadThemedDrawable first while drawableEnabled holds. NoClassDefFoundError switches
     * that path off for good. Both that error and NotFoundException fall through to
     * ResourcesCompat, using theme or, when theme is null, ctx's own theme. IllegalStateException
     * is rethrown when ctx has appCtx's package name; otherwise ContextCompat loads the drawable
     * without any theme.
     */
    public static Drawable loadDrawable(Context appCtx, Context ctx, int id, Resources.Theme theme) {
        try {
            if (drawableEnabled) {
                return loadThemedDrawable(ctx, id, theme);
            }
        } catch (NoClassDefFoundError err) {
            drawableEnabled = false;
        } catch (IllegalStateException e) {
            if (appCtx.getPackageName().equals(ctx.getPackageName())) throw e;
            return ContextCompat.getDrawable(ctx, id);
        } catch (Resources.NotFoundException ignored) {
        }

        Resources.Theme actualTheme = (theme == null) ? ctx.getTheme() : theme;
        Resources resources = ctx.getResources();
        // reading the field initialises ResourceCache
        ThreadLocal threadCache = ResourceCache.threadCache;
        return ResourcesCompat.getDrawable(resources, id, actualTheme);
    }

    /**
     * With no theme, loads through ctx directly. With one, wraps ctx so AppCompatResources
     * resolves the drawable against that theme and its resources' configuration instead of ctx's
     * own.
     */
    public static Drawable loadThemedDrawable(Context ctx, int id, Resources.Theme theme) {
        if (theme == null) {
            return AppCompatResources.getDrawable(ctx, id);
        }
        ThemeContextWrapper wrapped = new ThemeContextWrapper(ctx);
        wrapped.theme = theme;
        wrapped.applyConfiguration(theme.getResources().getConfiguration());
        return AppCompatResources.getDrawable(wrapped, id);
    }

    /**
     * Hashes the string's bytes in CharsetConstants.DEFAULT_CHARSET with MD5 and renders the
     * digest as hex, two digits per byte, using the digit table HexFormat.Default selects.
     * NoSuchAlgorithmException leaves unchecked through sneakyThrow.
     */
    public static final String md5Hex(String input) {
        byte[] bytes = input.getBytes(CharsetConstants.DEFAULT_CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");

        HexFormat fmt = HexFormat.Default;
        int[] table = HexTables.LOWER_DIGITS;
        Intrinsics.checkNotNullParameter(fmt, "format");

        int len = hash.length;
        TlsUtils.checkStartEndIndex(0, len, hash.length);
        // An MD5 digest is always 16 bytes, so this early return is reached only for a zero-length
        // array.
        if (len == 0) return "";

        int[] hexTable = fmt.upperCase ? HexTables.UPPER_DIGITS : HexTables.LOWER_DIGITS;
        HexSpec spec = fmt.bytes;

        // HexFormat.Default's byte settings choose one of three branches. Each branch writes bytes
        // in order through appendByte, which returns the next free index in arr.
        if (!spec.ungrouped) {
            if (len <= 0) throw new IllegalArgumentException("Failed requirement.");
            int byteCount = len - 1;
            int lineBreaks = byteCount / Integer.MAX_VALUE;
            int lastIdx = len % Integer.MAX_VALUE;
            int groupBreaks = ((lastIdx == 0 ? Integer.MAX_VALUE : lastIdx) - 1) / Integer.MAX_VALUE;
            int totalIndex = byteCount - lineBreaks - groupBreaks;
            // For the 16-byte digest, byteCount is 15 and both lineBreaks and groupBreaks are 0,
            // so the estimate is 0 + 2 * 16 = 32 characters.
            long estimatedSize = totalIndex * 0L + (groupBreaks * 2L + lineBreaks);
            estimatedSize = estimatedSize + 2L * len;
            char[] arr = new char[HexTables.bufferSize(estimatedSize)];

            int destIndex = 0, start = 0, appendIdx = 0;
            for (int i = 0; i < len; i++) {
                // With Integer.MAX_VALUE as the per-line and per-group limit, neither break is
                // reached for a 16-byte digest.
                if (destIndex == Integer.MAX_VALUE) {
                    arr[appendIdx] = '\n';
                    appendIdx++;
                    start = 0;
                    destIndex = 0;
                } else if (start == Integer.MAX_VALUE) {
                    appendIdx = HexTables.appendString("  ", arr, appendIdx);
                    start = 0;
                }
                if (start != 0) {
                    appendIdx = HexTables.appendString("", arr, appendIdx);
                }
                appendIdx = HexTables.appendString("", arr, appendIdx);
                appendIdx = HexTables.appendByte(hash, i, hexTable, arr, appendIdx);
                appendIdx = HexTables.appendString("", arr, appendIdx);
                start++;
                destIndex++;
            }
            // The buffer must be filled exactly; any mismatch between the size estimate and the
            // characters written throws here.
            if (appendIdx != arr.length) {
                throw new IllegalStateException("Check failed.");
            }
            return new String(arr);
        } else if (spec.unseparated) {
            char[] arr = new char[HexTables.bufferSize(len * 2L)];
            int idx = 0;
            for (int i = 0; i < len; i++) {
                idx = HexTables.appendByte(hash, i, hexTable, arr, idx);
            }
            return new String(arr);
        } else {
            if (len <= 0) throw new IllegalArgumentException("Failed requirement.");
            char[] arr = new char[HexTables.bufferSize(len * 2L)];
            int pos = 0;
            pos = HexTables.appendString("", arr, pos);
            pos = HexTables.appendByte(hash, 0, hexTable, arr, pos);
            pos = HexTables.appendString("", arr, pos);
            for (int i = 1; i < len; i++) {
                pos = HexTables.appendString("", arr, pos);
                pos = HexTables.appendString("", arr, pos);
                pos = HexTables.appendByte(hash, i, hexTable, arr, pos);
                pos = HexTables.appendString("", arr, pos);
            }
            return new String(arr);
        }
    }

    /**
     * Starts WebActivity with the url as a String extra and the title as an int extra, so the
     * receiver must read title with an int getter.
     */
    public static void openWebPage(Context ctx, int titleRes, String url) {
        ctx.startActivity(new Intent(ctx, WebActivity.class)
                .putExtra("url", url)
                .putExtra("url", url)
                .putExtra("title", titleRes));
    }

    /**
     * Keeps r's first and last and takes the absolute step from step, negated when r counts down,
     * meaning its step is not positive. For example, first 1, last 10, step 1 with step 3 gives
     * (1, 10, 3); the same bounds with step -1 give step -3. A zero or negative step throws.
     */
    public static IntProgression stepRange(IntRange r, int step) {
        Intrinsics.checkNotNullParameter(r, "<this>");
        int intStep = Integer.valueOf(step).intValue();
        if (step <= 0) throw new IllegalArgumentException("Step must be positive, was: " + intStep + ".");
        boolean down = r.step <= 0;
        int newStep = down ? -step : step;
        return new IntProgression(r.first, r.last, newStep);
    }

    /**
     * On API 29 and up, calls ViewGroup.suppressLayout directly. Below that, keeps trying until a
     * NoSuchMethodError clears suppressLayoutSupported; after that, calls do nothing.
     */
    public static void suppressLayout(ViewGroup vg, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            vg.suppressLayout(suppress);
            return;
        }
        if (!suppressLayoutSupported) return;
        try {
            vg.suppressLayout(suppress);
        } catch (NoSuchMethodError e) {
            suppressLayoutSupported = false;
        }
    }

    /**
     * Half-open range from a up to b, step 1; for example, rangeUntil(0, 3) spans 0 to 2. b equal
     * to Integer.MIN_VALUE returns IntRange.EMPTY, because b - 1 would wrap around to
     * Integer.MAX_VALUE.
     */
    public static IntRange rangeUntil(int a, int b) {
        return b <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(a, b - 1, 1);
    }

    /**
     * Abstract hooks over Queue, Entry and Node objects that every concrete subclass must
     * implement.
     */
    public abstract boolean casNext(Queue q, Entry expect);
    public abstract boolean casValue(Queue q, Object cmp, Object upd);
    public abstract boolean casHead(Queue q, Node exp, Node upd);
    public abstract void setNext(Node n, Node val);
    public abstract void setThread(Node n, Thread val);

    // The names other files call these methods by.
    public static String read(Context ctx, String key, String def, Reporter reporter) { return getSecureString(ctx, key, def, reporter); }
    public static void write(Context ctx, String key, String value, Reporter reporter) { putSecureString(ctx, key, value, reporter); }
    /**
     * Delegates to EventReporter.saveStringMap without taking the class lock that the
     * secure-string methods hold.
     */
    public static void putAll(Context ctx, String name, HashMap strings) { EventReporter.saveStringMap(ctx, name, strings); }

    /**
     * The unchecked cast to T is erased at run time, so a checked exception leaves md5Hex with no
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e); the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
