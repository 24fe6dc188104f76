package log;

import android.util.Base64;
import android.util.Log;

/**
 * Debug log of the app.
 */
public final class Logger {
    private static final String TAG = "PrivacyCalculator";

    private Logger() {
    }

    public static void log(String message) {
        // valueOf turns a null message into the text "null" instead of failing.
        Log.d(TAG, String.valueOf(message));
    }

    /** Lowercase hex of the bytes. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first: 0x0A gives "0a" and -1 gives "ff".
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    public static byte[] decode(byte[] base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
