// Stands in for Glide's GifFrameResourceDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class FrameBitmapDecoder {
    public FrameBitmapDecoder(Object bitmapPool) {
    }
}
