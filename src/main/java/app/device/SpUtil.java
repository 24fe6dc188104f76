package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.track.Base64Util;

import java.nio.charset.StandardCharsets;

/**
 * View lookups of the bindings, the signed preference values, and theme attributes.
 */
public final class SpUtil {
    /** Length of the upper-case SHA-1 hex that Base64Util.signString puts before the content. */
    private static final int SIGN_LENGTH = 40;

    private SpUtil() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Same lookup as findChildViewById; null when no descendant has the id.
     */
    public static <T extends View> T findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Reads a value stored with Base64Util.signString; null when it is missing or malformed. */
    public static String readString(SharedPreferences preferences, String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return null;
        }
        // Outer layer: the stored text is Base64 of the signature followed by the content.
        String payload = new String(Base64Util.decode(stored.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // A payload shorter than the signature is treated as malformed.
        if (payload.length() < SIGN_LENGTH) {
            return null;
        }
        // The signature is skipped; only the text after it is decoded as the inner Base64 layer.
        byte[] content = payload.substring(SIGN_LENGTH).getBytes(StandardCharsets.UTF_8);
        return new String(Base64Util.decode(content), StandardCharsets.UTF_8);
    }

    public static TypedValue getAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references to the final value; null when the theme lacks the
        // attribute.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = getAttribute(context, attr);
        // Only a boolean-typed value counts; a missing attribute or another type gives
        // defaultValue.
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }
}
