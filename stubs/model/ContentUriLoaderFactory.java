// Stands in for Glide's UriLoader factories, merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class ContentUriLoaderFactory {
    public ContentUriLoaderFactory(android.content.ContentResolver resolver, int kind) {
    }
}
