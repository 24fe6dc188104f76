// Stands in for Glide's StreamBitmapDecoder, BitmapDrawableDecoder and ResourceBitmapDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class CompositeBitmapDecoder {
    public CompositeBitmapDecoder(Object decoder, int kind, Object pool) {
    }

    public CompositeBitmapDecoder(Object resources, Object decoder) {
    }
}
