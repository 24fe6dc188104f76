// Stands in for Glide's QMediaStoreUriLoader factories, merged into c_2.n, which nothing calls; only what c_2 names.
package app.config;

public final class DefaultBrowserHandler {
    public DefaultBrowserHandler(android.content.Context context, Class dataClass) {
    }
}
