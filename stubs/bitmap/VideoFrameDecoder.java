// Stands in for Glide's VideoDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class VideoFrameDecoder {
    public VideoFrameDecoder(Object bitmapPool, Object initializer) {
    }
}
