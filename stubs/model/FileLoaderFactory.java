// Stands in for Glide's FileLoader.Factory, merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class FileLoaderFactory {
    public FileLoaderFactory(int kind, Object opener) {
    }
}
