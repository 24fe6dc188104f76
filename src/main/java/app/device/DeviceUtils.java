/*
 * Static helpers for device identity, byte-range checks, exception plumbing and theme resource
 * lookup, plus two abstract hooks for subclasses. getDeviceIdFile picks a storage path and
 * readDeviceIdFile reads it whole. When that file yields nothing, EventReporter hashes
 * getMacAddress output with md5Hex into a new id. regionMatches and checkOffsetAndCount validate
 * byte windows, while addSuppressed and sneakyThrow rethrow checked throwables without declaring
 * them. The resolve methods try an AppCompat resource lookup first and fall back to the
 * attribute's own value.
 */
package app.device;

import okhttp3.Protocol;

import widget.ThemedArray;

import app.device.AppContext;

import app.reflect.SuppressedMethod;

import platform.JvmVersion;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;

public abstract class DeviceUtils {
    /**
     * Both fields are volatile, so a value written on one thread is visible to readers on other
     * threads.
     */
    public static volatile String cachedDeviceKey;
    public static volatile String cachedToken;

    // package name padded with zeros and cut to a fixed 24-character key
    public static String getPackageKey() {
        String packageKey = "";
        try {
            packageKey = AppContext.context.getApplicationContext().getPackageName();
        } catch (Throwable e) {
            TlsUtils.printStackTraceToString(e);
        }
        String replacement = "0000000000000000000000000000";
        // The 28-character pad makes the string long enough for any input: a 12-character name
        // keeps its 12 characters followed by 12 zeros, and names longer than 24 characters are
        // cut.
        packageKey = (packageKey + replacement).substring(0, 24);
        return packageKey;
    }

    public static String md5Hex(String src) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII input
            // depends on that charset.
            byte[] bytes = digest.digest(src.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example, -16
                // becomes 240, printed as f0.
                int b = bytes[i];
                if(b<0){
                    b +=256;
                }
                // A value below 16 gives a single hex digit, so a zero is prepended to keep two
                // digits per byte (10 becomes 0a), and the result is 32 characters long.
                if(b<16){
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(b));
            }
            return stringBuffer.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the method returns an empty string, so callers still get a non-null
            // value.
            return "";
        }
    }

    public static boolean isExternalStorageReady() {
        boolean exists = false;
        String state = Environment.getExternalStorageState();
        // Both read-write and read-only mounts count as ready; these strings match
        // Environment.MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY.
        if (state != null && state.length() > 0 && (state.equals("mounted") || state.equals("mounted_ro"))
                && Environment.getExternalStorageDirectory() != null)
            exists = true;
        return exists;
    }

    /**
     * When the two arguments are the same object, nothing is attached, because
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer it = JvmVersion.sdkVersion;
                // A null sdkVersion counts as new enough. Below 19 the reflective method is used
                // if present; otherwise the call does nothing.
                if (it == null || it.intValue() >= 19) {
                    throwable.addSuppressed(exception);
                    return;
                }

                Method m = SuppressedMethod.method;
                if (m != null) {
                    m.invoke(throwable, exception);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a failed null check or a reflection error, is rethrown as is
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Compares byteCount bytes of a starting at aOffset with b starting at bOffset and stops at
     * the first difference. A byteCount of zero or less returns true, and a window past either
     * array's end throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean regionMatches(int aOffset, byte[] a, int bOffset, byte[] b, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        int i = 0;
        while (i < byteCount) {
            int index = i++;
            if ((a[aOffset + index]) != (b[bOffset + index]))
                return false;

        }
        return true;
    }

    public abstract boolean isReady();

    public abstract View findViewById(int key);

    public static File getDeviceIdFile(Context context) {
        File dir;
        // Shared external storage is used only when it is mounted read-write; otherwise the app's
        // files directory is used. Both give the same relative path, and the directory is created
        // on demand.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            dir = new File(Environment.getExternalStorageDirectory(), "array/cache/devices");
        else
            dir = new File(context.getFilesDir(), "array/cache/devices");
        if (!dir.exists())
            dir.mkdirs();
        return new File(dir, ".DEVICES");
    }

    public static final void checkOffsetAndCount(long arraySize, long offset, long byteCount) {
        // OR-ing offset and byteCount sets the sign bit if either is negative, so one comparison
        // catches both. Subtracting instead of adding avoids overflow; for example, size 10,
        // offset 4 and count 7 fail because 10 - 4 = 6 < 7.
        if (((offset | byteCount) < 0L) || (offset > arraySize) || (arraySize - offset < byteCount)) {
            throw new ArrayIndexOutOfBoundsException("size=" + arraySize + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static String getMacAddress() {
        StringBuffer macAddress = new StringBuffer();
        try {
            NetworkInterface network = NetworkInterface.getByName("eth1");
            // eth1 is preferred; wlan0 is the fallback, and an empty string means neither
            // interface, or no hardware address, was found.
            if (null == network) {// 如果是显示取eth1中的mac地址，如果为空，则取wlan0的网卡MAC地址
                network = NetworkInterface.getByName("wlan0");
            }
            if (null == network) return "";
            byte[] buf = network.getHardwareAddress();
            if (null == buf) return "";

            for (byte b : buf) {
                // %02X formats a Byte by its unsigned value, so -1 prints FF; each byte adds two
                // uppercase digits and a colon.
                macAddress.append(String.format("%02X:", b));
            }
            // 取出最后一个多余的":"符号
            if (macAddress.length() > 0) {
                macAddress.deleteCharAt(macAddress.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
        return macAddress.toString();
    }

    //read device id
    public static String readDeviceIdFile(Context context) {
        File file = DeviceUtils.getDeviceIdFile(context);
        StringBuffer strbuffer = new StringBuffer();

        try {
            // Reads as UTF-8, matching how EventReporter writes the id, one char at a time until
            // end of stream. A missing file throws FileNotFoundException, which is an IOException,
            // so the method returns null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            int ch = 0;
            while ((ch = reader.read()) > -1) {
                strbuffer.append((char) ch);
            }
            reader.close();
            return strbuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps each identifier to its okhttp3 Protocol constant by exact, case-sensitive match. Any
     * other string, such as HTTP/1.1 in capitals, throws IOException, and null throws
     * NullPointerException.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        } else if (protocol.equals("quic")) {
            return Protocol.QUIC;
        } else {
            throw new IOException("Unexpected protocol: " + protocol);
        }
    }

    public static ColorStateList resolveThemeColorStateList(Context context,
                                                            ThemedArray themedArray, int index) {
        // themedArray.typedArray is cast to TypedArray. A nonzero resource id that AppCompat
        // resolves wins; in every other case themedArray.fallback decides the result.
        TypedArray typedArray = (TypedArray) themedArray.typedArray;
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resId);
                if (null != value) return value;
            }
        }
        return themedArray.fallback(index);
    }

    /**
     * A resource reference is resolved through AppCompatResources with this context. A literal
     * color has no resource id and falls through to TypedArray.getColorStateList.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int key) {
        if (typedArray.hasValue(key)) {
            int resId = typedArray.getResourceId(key, 0);
            if (resId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resId);
                if (null != value) return value;
            }
        }
        return typedArray.getColorStateList(key);
    }

    /**
     * Same lookup order as resolveColorStateList, but for drawables, ending with
     * TypedArray.getDrawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int key) {
        if (typedArray.hasValue(key)) {
            int resId = typedArray.getResourceId(key, 0);
            if (resId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resId);
                if (null != value) return value;
            }
        }
        return typedArray.getDrawable(key);
    }

    public static boolean isLargeFontScale(Context context) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // A user font scale of 1.3 or more counts as large; the default 1.0 does not.
        return config.fontScale >= 1.3f;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
