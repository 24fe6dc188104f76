package app.text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * String helpers of the compiled code.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** base and path joined by exactly one '/'. */
    public static String joinPath(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /** Kotlin's receiver check of a value that cannot be null. */
    public static void checkParameter(int value, String name) {
    }

    /** The error that an entry left in a list that must be empty stands for. */
    public static RuntimeException toThrowable(Iterator iterator) {
        // Takes the next entry, so the iterator must have one or NoSuchElementException is thrown.
        Object entry = iterator.next();
        return entry instanceof RuntimeException ? (RuntimeException) entry : new IllegalStateException(String.valueOf(entry));
    }

    public static RuntimeException unexpectedEntry(Iterator iterator) {
        return toThrowable(iterator);
    }

    /** base + fraction * (end - start). */
    public static float interpolate(float end, float start, float fraction, float base) {
        // Mind the argument order: interpolate(10, 2, 0.5, 1) = 1 + 0.5 * 8 = 5.
        return base + fraction * (end - start);
    }

    public static boolean isBlank(String text) {
        // null, empty and whitespace-only text all count as blank.
        return text == null || text.trim().length() == 0;
    }

    public static String encode(String text) {
        // UTF-8 bytes in Base64 with NO_WRAP, so the result is one line without line breaks.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The payment result of a result code; the code stands for itself. */
    public static int fromCode(int code) {
        return code;
    }

    public static int resultStateOf(int code) {
        return code;
    }

    public static int statusOf(int state) {
        return state;
    }

    public static String memoOf(int state) {
        // Only 9000, 6001 and 6002 get their own message. Every other code, 0 included, gets the
        // default failure text.
        switch (state) {
            case 9000:
                return "支付成功";
            case 6001:
                return "支付已取消";
            case 6002:
                return "网络连接出错";
            default:
                return "支付失败";
        }
    }
}
