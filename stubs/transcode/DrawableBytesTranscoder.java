// Stands in for Glide's DrawableBytesTranscoder, merged into c_2.n, which nothing calls; only what c_2 names.
package transcode;

public final class DrawableBytesTranscoder {
    /**
     * Ignores every argument, unlike Glide, which keeps the pool and both transcoders.
     */
    public DrawableBytesTranscoder(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder, int kind) {
    }
}
