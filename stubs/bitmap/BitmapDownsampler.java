// Stands in for Glide's Downsampler, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class BitmapDownsampler {
    public BitmapDownsampler(Object parsers, Object displayMetrics, Object bitmapPool, Object arrayPool) {
    }
}
