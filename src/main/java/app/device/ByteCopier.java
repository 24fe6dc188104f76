package app.device;

import java.util.Arrays;

/**
 * Copies the bytes of a packaged SKU resource before they are handed to a view.
 */
public final class ByteCopier {
    private ByteCopier() {
    }

    public static byte[] copy(byte[] bytes) {
        // A fresh array, so the receiver's changes never reach the source; a null argument throws.
        return Arrays.copyOf(bytes, bytes.length);
    }
}
