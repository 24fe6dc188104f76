// Stands in for Glide's merged model-loader factories (UnitModelLoader, ByteBuffer, File, String, HttpUri, ByteArray), merged into c_2.n, which nothing calls; only what c_2 names.
package model;

public final class SimpleLoaderFactory {
    public static final SimpleLoaderFactory identity = new SimpleLoaderFactory(0);

    public SimpleLoaderFactory(int kind) {
    }
}
