// Stands in for Glide's GlideUrl (a class literal only), merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class UrlModel {
}
