/*
 * Static helpers that share no state beyond the three log fields. They cover sRGB/linear color
 * math for blendColor, a size-capped text log, choosing a device id provider from the build's
 * brand, manufacturer and version, starting subscription tracking tasks on their own TaskThread,
 * turning parsed value lists into animated values, a public-key pin string and a media player
 * launcher. logThrowable feeds writeLog, and both are synchronized on the class, so lines from
 * concurrent callers never interleave within the file.
 */
package device.info;

import adapter.CompositeProvider;
import app.adapter2.ObjectAdapter;
import animatable.AnimatedValue;
import animatable.ScaledAnimatedValue;
import billing.PageType;
import billing.SubscriptionPlan;
import app.device2.ChannelCheck;
import bounds.EndChecks;
import app.device.DeviceUtils;
import bytes.Base64Alphabet;
import bytes.JsonValue;
import common.StreamCloser;
import app.pay.PayResultHolder;
import composition.Composition;
import core.EscapeTable;
import app.text.StringUtil;
import core.TokenReader;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import deviceid.ContextIdProvider;
import app.device2.PreferredSource;
import deviceid.ServiceIdProvider;
import deviceid.VendorIdProvider;
import events.NubiaIdProvider;
import frames.ValueFrame;
import gradient.GradientStops;
import app.core.ObjectHolder;
import runtime.Preconditions;
import app.log.Logger2;
import app.log.Logger;
import app.model.WallpaperItem;
import openid.OpenIdProvider;
import parser.ValueListParser;
import parser.ValueParsers;
import props.PropertyCache;
import app.tracking.SubscribeClickTask;
import app.tracking.SubscribeDisplayTask;
import config.AppConfig;
import text.CharsetConstants;
import app.concurrent.TaskThread;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.valvavan.player.privacy.hy.BrowserApp;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Analytics {
    /**
     * The three log fields start empty, so writeLog is a no-op until a caller sets the file name
     * and header. logDir is both created with mkdirs and used as the parent of the log file.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logHeader = "";

    // sRGB component to linear
    public static float toLinear(float value) {
        // Below the threshold the curve is linear. For example, 0.04 maps to 0.04 / 12.92, about
        // 0.0031.
        if (value <= 0.04045f) {
            return value / 12.92f;
        }
        // Above the threshold the power curve applies. For example, 0.5 gives (0.555 / 1.055)^2.4,
        // about 0.214.
        return (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    // Linear component to sRGB
    public static float toSrgb(float value) {
        // This is the inverse of toLinear, so its threshold 0.0031308 is roughly
        // toLinear(0.04045).
        if (value <= 0.0031308f) {
            return value * 12.92f;
        }
        // The exponent is 1/2.4. For example, 0.214 gives about 1.055 * 0.526 - 0.055, which
        // returns close to 0.5.
        return (float) (Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    // Reads the file as one string without line breaks; null when it does not exist
    public static String readFile(String dir, String fileName) {
        // readLine strips line terminators, so a file holding "a\nb" comes back as "ab". An
        // existing but empty file gives "", unlike the null for a missing one.
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(dir, fileName);
            if (!file.exists()) {
                return null;
            }
            // The file is decoded explicitly as UTF-8 rather than with the platform charset.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (IOException e) {
            // what was read so far is returned
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return builder.toString();
    }

    public static synchronized void logThrowable(Throwable throwable) {
        // The log gets a single-entry list. With a null throwable the entry is "", so the written
        // line is the header followed by ", ".
        ArrayList list = new ArrayList();
        String trace = "";
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            trace = stringWriter.toString();
        }
        list.add(trace);
        writeLog(list);
    }

    // Appends one line to the log file, starting over once it would exceed 50 KB
    public static synchronized void writeLog(ArrayList list) {
        // Both the file name and the header must be non-empty, otherwise the list is dropped
        // silently.
        if (!AppConfig.isEmpty(logFileName)) {
            if (!AppConfig.isEmpty(logHeader)) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(logHeader);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Entries follow the header, each prefixed by ", ". Header "H" with entries
                    // "a" and "b" gives "H, a, b\n".
                    stringBuffer.append(", " + ((String) iterator.next()));
                }
                stringBuffer.append("\n");
                try {
                    File dir = new File(logDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File logFile = new File(logDir, logFileName);
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }
                    long length = logFile.length();
                    // This compares the character count of the new line plus the bytes already on
                    // disk with 51200. If the sum fits, the line is appended. Otherwise the file
                    // is truncated and holds only this line: 51000 on disk plus a 300-character
                    // line is 51300, so the file restarts.
                    try (FileWriter fileWriter = stringBuffer.length() + length <= 51200 ? new FileWriter(logFile, true) : new FileWriter(logFile)) {
                        fileWriter.write(stringBuffer.toString());
                        fileWriter.flush();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    // Looks for an su binary in the usual locations
    public static boolean isRooted() {
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        int i = 0;
        // The bound 5 matches the size of the paths array, and the first path holding "su" ends
        // the search with true.
        while (i < 5) {
            try {
                if (new File(paths[i] + "su").exists()) {
                    return true;
                }
                i++;
            } catch (Exception e) {
                break;
            }
        }
        return false;
    }

    // Picks the device id provider that fits the vendor and system version
    public static OpenIdProvider getIdProvider(BrowserApp browserApp) {
        // Checks run in a fixed order and the first match returns, so moving a branch changes
        // which provider a device gets when several tests match.
        boolean isMiui;
        boolean isLenovo;
        boolean supported;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(manufacturer) && (manufacturer.toLowerCase().contains("oppo") || manufacturer.toLowerCase().contains("realme"))) {
            return new ObjectHolder(new PreferredSource());
        }
        // The match on manufacturer or brand is only taken when PreferredSource's static
        // idInstance, idClass and idMethod are all set. Otherwise the search falls through to the
        // later checks.
        if ((manufacturer.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("REDMI"))
                && (PreferredSource.idInstance != null && PreferredSource.idClass != null && PreferredSource.idMethod != null)) {
            return new PreferredSource();
        }
        // The VendorIdProvider.SUPPORTED flag is consulted before any of the remaining brand
        // tests.
        if (((Boolean) VendorIdProvider.SUPPORTED.get()).booleanValue()) {
            return new VendorIdProvider();
        }
        // Three separate tests below return ObjectAdapter: manufacturer containing the name, brand
        // starting with the prefix, and manufacturer starting with the prefix.
        if ((manufacturer == null ? "" : manufacturer.trim()).toUpperCase().contains("HUAWEI")) {
            return new ObjectAdapter();
        }
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("honor")) {
            return new ObjectAdapter();
        }
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("honor")) {
            return new ObjectAdapter();
        }
        if ("OnePlus".equalsIgnoreCase(manufacturer)) {
            return new ObjectHolder((PreferredSource) null);
        }
        if (brand != null && brand.toLowerCase(Locale.ENGLISH).contains("meizu")) {
            CompositeProvider provider = new CompositeProvider(19, false);
            provider.delegate = new ChannelCheck(1);
            return provider;
        }
        // On API level 28 or lower this branch always returns here, so the vendor checks after it
        // run only on newer systems.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                // If the class lookup throws anything, it counts as the class being absent.
                isMiui = Class.forName("miui.os.Build").getName().length() > 0;
            } catch (Throwable unused) {
                isMiui = false;
            }
            if (!isMiui && ((Boolean) ObjectAdapter.AVAILABILITY.get(browserApp)).booleanValue()) {
                return new ObjectAdapter();
            }
            // Null means no provider fits. Callers must handle it.
            return null;
        } else if ("samsung".equalsIgnoreCase(brand) || "samsung".equalsIgnoreCase(manufacturer)) {
            return new ServiceIdProvider("com.samsung.android.deviceidservice", 3);
        } else {
            if ((manufacturer == null ? "" : manufacturer.trim()).toUpperCase().contains("NUBIA")) {
                return new NubiaIdProvider(18);
            }
            String fingerprint = Build.FINGERPRINT;
            // With an empty fingerprint, the marker is looked for in the incremental build
            // property instead. The lookup tries the cache, then PropertyCache.reader, and finally
            // a getprop shell command.
            if (TextUtils.isEmpty(fingerprint)) {
                ConcurrentHashMap cache = PropertyCache.VALUES;
                String incremental = (String) cache.get("ro.build.version.incremental");
                if (incremental == null) {
                    incremental = PropertyCache.reader.read();
                    if (incremental != null) {
                        // Only a non-null read is cached, so a failed read is retried on the next
                        // call.
                        cache.put("ro.build.version.incremental", incremental);
                    }
                }
                if (TextUtils.isEmpty(incremental)) {
                    if (!TextUtils.isEmpty("ro.build.version.incremental")) {
                        incremental = "";
                        BufferedReader bufferedReader = null;
                        try {
                            Process process = Runtime.getRuntime().exec("getprop ro.build.version.incremental");
                            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                            // Only the first output line of getprop is kept, and the process is
                            // destroyed after reading it.
                            incremental = bufferedReader.readLine();
                            process.destroy();
                        } catch (Throwable unused2) {
                            // On a failed exec the value stays "" and the error is only logged.
                            Logger2 printer = Logger.getInstance();
                            Object[] args = new Object[0];
                            ((Logger) printer).log(null, "getSysPropByExec error", args);
                        } finally {
                            if (bufferedReader != null) {
                                try {
                                    bufferedReader.close();
                                } catch (Throwable unused3) {
                                    Logger2 closePrinter = Logger.getInstance();
                                    Object[] closeArgs = new Object[0];
                                    ((Logger) closePrinter).log(null, "closeSafely error", closeArgs);
                                }
                            }
                        }
                    } else {
                        incremental = "";
                    }
                }
                // A null or empty value counts as no marker.
                isLenovo = !TextUtils.isEmpty(incremental) && incremental.contains("VIBEUI_V2");
            } else {
                isLenovo = fingerprint.contains("VIBEUI_V2");
            }
            if (isLenovo) {
                return new ServiceIdProvider("com.zui.deviceidservice", 2);
            }
            String currentManufacturer = Build.MANUFACTURER;
            if ((currentManufacturer != null ? currentManufacturer.trim() : "").toUpperCase().contains("ASUS")) {
                return new ServiceIdProvider("com.asus.msa.SupplementaryDID", 0);
            }
            // The context-bound provider is used only when it reports itself available. Otherwise
            // the last service-based provider is the fallback.
            OpenIdProvider boundProvider = new ContextIdProvider(browserApp);
            if (boundProvider.isAvailable(browserApp)) {
                supported = true;
            } else {
                supported = false;
            }
            if (supported) {
                return boundProvider;
            }
            return new ServiceIdProvider("com.mdid.msa", 1);
        }
    }

    // Blends two ARGB colors, interpolating the color channels in linear space
    public static int blendColor(int startColor, float fraction, int endColor) {
        // These early returns clamp the fraction: at or below 0 gives the start color, at or above
        // 1 gives the end color.
        if (startColor == endColor || fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        // Each channel is taken by shift and mask and scaled to 0..1. Only red, green and blue go
        // through toLinear; alpha stays as it is.
        float startAlpha = ((startColor >> 24) & 0xff) / 255.0f;
        float startRed = toLinear(((startColor >> 16) & 0xff) / 255.0f);
        float startGreen = toLinear(((startColor >> 8) & 0xff) / 255.0f);
        float startBlue = toLinear((startColor & 0xff) / 255.0f);
        float endRed = toLinear(((endColor >> 16) & 0xff) / 255.0f);
        float endGreen = toLinear(((endColor >> 8) & 0xff) / 255.0f);
        float endBlue = toLinear((endColor & 0xff) / 255.0f);
        float alpha = StringUtil.interpolate(((endColor >> 24) & 0xff) / 255.0f, startAlpha, fraction, startAlpha);
        float red = StringUtil.interpolate(endRed, startRed, fraction, startRed);
        float green = StringUtil.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = StringUtil.interpolate(endBlue, startBlue, fraction, startBlue);
        float redOut = toSrgb(red) * 255.0f;
        float greenOut = toSrgb(green) * 255.0f;
        float blueOut = toSrgb(blue) * 255.0f;
        // Take black 0xFF000000 to white 0xFFFFFFFF at fraction 0.5. If interpolate gives the
        // midpoint, the linear value is 0.5 and toSrgb gives about 0.735, times 255 rounds to 188.
        // The result is 0xFFBCBCBC, lighter than a plain sRGB midpoint.
        return (Math.round(alpha * 255.0f) << 24) | (Math.round(redOut) << 16) | (Math.round(greenOut) << 8) | Math.round(blueOut);
    }

    public static final TaskThread record(int $this$subscribe,
                                              SubscriptionPlan sku,
                                              PageType from,
                                              PayResultHolder source) {
        // sku and from must be non-null, but source is passed on unchecked. The thread is returned
        // after it has already been started.
        StringUtil.checkParameter($this$subscribe, "<this>");
        Preconditions.checkParameterNotNull(sku, "sku");
        Preconditions.checkParameterNotNull(from, "from");

        SubscribeDisplayTask task = new SubscribeDisplayTask($this$subscribe, sku, from, source);
        TaskThread thread = new TaskThread(task);
        thread.start();
        return thread;
    }

    // Each bit of defaults replaces the matching argument with null
    public static void logEvent(String position, String productId, String from, String source, int defaults) {
        // For example, defaults 5 sets bits 1 and 4, so productId and from become null, page stays
        // "home" and source is kept.
        if ((defaults & 1) != 0) {
            productId = null;
        }
        // page has no parameter. It is always "home" unless bit 2 is set.
        String page = (defaults & 2) != 0 ? null : "home";
        if ((defaults & 4) != 0) {
            from = null;
        }
        if ((defaults & 8) != 0) {
            source = null;
        }
        SubscribeClickTask subscribeClickTask = new SubscribeClickTask(position, productId, page, from, source);
        new TaskThread(subscribeClickTask).start();
    }

    public static CoroutineContext minusKey(CoroutineContext.Element $this$minusKey, CoroutineContext.Key key) {
        Preconditions.checkParameterNotNull(key, "key");
        // The whole context is removed when the element's own key matches. Otherwise the element
        // is returned unchanged.
        return Preconditions.areEqual($this$minusKey.getKey(), key) ? EmptyCoroutineContext.INSTANCE : $this$minusKey;
    }

    /**
     * Values are parsed as integers at scale 1 and tagged 0.
     */
    public static AnimatedValue buildFirstPath(TokenReader shape, Composition fillStyle) {
        float precision = 1.0f;
        boolean useInverseShape = false;
        return new AnimatedValue(ValueListParser.parse(shape, fillStyle, precision, ValueParsers.INTEGER, useInverseShape), 0);
    }

    public static ScaledAnimatedValue buildPathWithMode(EscapeTable shape, Composition style, boolean needsHighQuality) {
        // Values are scaled by the display density only when needsHighQuality is set; otherwise
        // the scale is 1.
        return new ScaledAnimatedValue(3, ValueListParser.parse(shape, style, needsHighQuality ? StreamCloser.density() : 1.0f, ValueParsers.FLOAT, false));
    }

    // Gives start and end gradient of every frame the same merged stop positions
    public static AnimatedValue morphPaths(TokenReader startShape, Composition endShape, int pathMode) {
        kotlinx.coroutines.scheduling.i_2 pathMorphType = new kotlinx.coroutines.scheduling.i_2();
        // pathMode reaches the parser only through field a of this parser object.
        pathMorphType.a = pathMode;
        ArrayList list = ValueListParser.parse(startShape, endShape, 1.0f, pathMorphType, false);
        for (int key = 0; key < list.size(); key++) {
            ValueFrame pair = (ValueFrame) list.get(key);
            GradientStops startStops = (GradientStops) pair.startValue;
            GradientStops endStops = (GradientStops) pair.endValue;
            // Stops are merged only when both sides exist and their stop counts differ. Pairs with
            // equal counts, or with a missing side, are left as they are.
            if (!(startStops == null || endStops == null || startStops.positions.length == endStops.positions.length)) {
                float[] merged = new float[(startStops.positions.length + endStops.positions.length)];
                System.arraycopy(startStops.positions, 0, merged, 0, startStops.positions.length);
                System.arraycopy(endStops.positions, 0, merged, startStops.positions.length, endStops.positions.length);
                // After sorting, equal positions are adjacent and the loop keeps one of each. For
                // example, [0, 0.5, 1] and [0, 1] merge to [0, 0, 0.5, 1, 1], which is reduced to
                // [0, 0.5, 1].
                Arrays.sort(merged);
                int count = 0;
                // NaN never compares equal, so the first sorted position is always kept.
                float last = Float.NaN;
                for (int index = 0; index < merged.length; index++) {
                    if (merged[index] != last) {
                        merged[count] = merged[index];
                        count++;
                        last = merged[index];
                    }
                }
                float[] positions = Arrays.copyOfRange(merged, 0, count);
                GradientStops newStart = startStops.withPositions(positions);
                // Both ends get the same positions array, so start and end have matching stop
                // counts for interpolation.
                GradientStops newEnd = endStops.withPositions(positions);
                pair = new ValueFrame(newStart, newEnd);
            }
            // Every frame is written back into the parsed list, including unchanged ones. The
            // result is tagged 1.
            list.set(key, pair);
        }
        return new AnimatedValue(list, 1);
    }

    /**
     * Values are parsed as colors at scale 1 and tagged 2.
     */
    public static AnimatedValue buildSecondPath(EscapeTable shape, Composition fillStyle) {
        float precision = 1.0f;
        boolean useInverseShape = false;
        return new AnimatedValue(ValueListParser.parse(shape, fillStyle, precision, ValueParsers.COLOR, useInverseShape), 2);
    }

    public static AnimatedValue buildThirdPath(TokenReader shape, Composition fillStyle) {
        // Shapes are parsed at display density with the final flag set, and tagged 3.
        return new AnimatedValue(ValueListParser.parse(shape, fillStyle, StreamCloser.density(), ValueParsers.SHAPE, true), 3);
    }

    // "sha256/" followed by the Base64 SHA-256 of the certificate's public key
    public static String computeSha256Pin(X509Certificate cert) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        sb.append("sha256/");
        JsonValue empty = JsonValue.EMPTY;
        // The hash covers the encoded public key only, not the whole certificate.
        byte[] encoded = cert.getPublicKey().getEncoded();
        Preconditions.checkExpressionNotNull(encoded, "publicKey.encoded");
        int length = encoded.length;
        long size = encoded.length;
        DeviceUtils.checkOffsetAndCount(size, 0, length);
        EndChecks.checkEnd(length, encoded.length);
        // The checks above span the whole array, so the copy holds every byte of the encoded key.
        byte[] keyBytes = Arrays.copyOfRange(encoded, 0, length);
        Preconditions.checkExpressionNotNull(keyBytes, "copyOfRange(...)");
        JsonValue publicKey = new JsonValue(keyBytes);
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        // The digest covers publicKey.size() bytes of the copy.
        instance.update(keyBytes, 0, publicKey.size());
        byte[] digest = instance.digest();
        Preconditions.checkNotNull(digest);
        new JsonValue(digest);
        byte[] map = Base64Alphabet.ALPHABET;
        Preconditions.checkParameterNotNull(map, "map");
        // Base64 with '=' padding
        byte[] out = new byte[(digest.length + 2) / 3 * 4];
        int end = digest.length - digest.length % 3;
        int in = 0;
        int pos = 0;
        // Each full group splits 24 bits into four 6-bit indexes. Bytes 0x4D 0x61 0x6E give
        // indexes 19, 22, 5 and 46.
        while (in < end) {
            byte first = digest[in];
            byte second = digest[in + 1];
            byte third = digest[in + 2];
            in += 3;
            out[pos] = map[(first & 0xff) >> 2];
            out[pos + 1] = map[(first & 3) << 4 | (second & 0xff) >> 4];
            out[pos + 2] = map[(second & 0xf) << 2 | (third & 0xff) >> 6];
            out[pos + 3] = map[third & 0x3f];
            pos += 4;
        }
        int remainder = digest.length - end;
        // One leftover byte gives two indexes and "==". Two leftover bytes give three indexes and
        // "=". For a 32-byte digest, 30 bytes form full groups, so there are 2 left over and one
        // '='.
        if (remainder == 1) {
            byte first = digest[in];
            out[pos] = map[(first & 0xff) >> 2];
            out[pos + 1] = map[(first & 3) << 4];
            out[pos + 2] = '=';
            out[pos + 3] = '=';
        } else if (remainder == 2) {
            byte first = digest[in];
            byte second = digest[in + 1];
            out[pos] = map[(first & 0xff) >> 2];
            out[pos + 1] = map[(first & 3) << 4 | (second & 0xff) >> 4];
            out[pos + 2] = map[(second & 0xf) << 2];
            out[pos + 3] = '=';
        }
        Charset charset = CharsetConstants.DEFAULT;
        return sb.append(new String(out, charset)).toString();
    }

    public static void openMediaPlayer(Context context, WallpaperItem item) {
        Preconditions.checkParameterNotNull(context, "context");
        // The item is handed over through a static field instead of the Intent, and it is set
        // before startActivity.
        MediaPlayActivity.currentItem = item;
        context.startActivity(new Intent(context, MediaPlayActivity.class));
    }
}
