// Stands in for Glide's DefaultImageHeaderParser, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class DefaultHeaderParser {
    public DefaultHeaderParser() {
    }
}
