// Stands in for Glide's BitmapImageDecoderResourceDecoder pair, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class BitmapImageDecoder {
    public BitmapImageDecoder(int kind) {
    }
}
