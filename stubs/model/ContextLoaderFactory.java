// Stands in for Glide's DirectResourceLoader and MediaStore thumbnail loader factories, merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class ContextLoaderFactory {
    public ContextLoaderFactory(android.content.Context context, int kind) {
    }
}
