// Stands in for Glide's ResourceDrawableDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package drawable;

public final class UriDrawableDecoder {
    public UriDrawableDecoder(android.content.Context context) {
    }
}
