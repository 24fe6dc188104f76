// Stands in for Glide's DirectResourceLoader, MediaStoreFileLoader and ResourceUriLoader factories, merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class ContextUriLoaderFactory {
    public ContextUriLoaderFactory(android.content.Context context, int kind) {
    }
}
