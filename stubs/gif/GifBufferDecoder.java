// Stands in for Glide's ByteBufferGifDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package gif;

public final class GifBufferDecoder {
    public GifBufferDecoder(android.content.Context context, Object parsers, Object bitmapPool, Object arrayPool) {
    }
}
