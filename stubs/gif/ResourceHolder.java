// Stands in for Glide's GifDrawable (a class literal only), merged into c_2.n, which nothing calls; only what c_2 names.
package gif;

public final class ResourceHolder {
}
