// Stands in for Glide's BitmapBytesTranscoder, merged into c_2.n, which nothing calls; only what c_2 names.
package bytes;

public final class BitmapBytesTranscoder {
    public BitmapBytesTranscoder(int quality) {
    }
}
