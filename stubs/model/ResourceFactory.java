// Stands in for Glide's ResourceLoader factories and BitmapDrawableTranscoder, merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class ResourceFactory {
    public ResourceFactory(android.content.res.Resources resources, int kind) {
    }
}
