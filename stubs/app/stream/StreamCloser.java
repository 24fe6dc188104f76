// Stands in for Lottie's Utils.closeQuietly under the merged name
package app.stream;

import java.io.Closeable;

public class StreamCloser {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Swallows RuntimeException too, while Lottie's rethrows it.
            closeable.close();
        } catch (Exception ignored) {
            // quietly
        }
    }
}
