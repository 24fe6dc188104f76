// Stands in for the Alipay SDK's internal Base64 (no line breaks).
package codec;

import java.util.Base64;

public final class Base64Codec {
    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
