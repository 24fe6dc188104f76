// Stands in for Glide's StreamGifDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package gif;

public final class GifStreamDecoder {
    public GifStreamDecoder(Object parsers, Object decoder, Object arrayPool) {
    }
}
