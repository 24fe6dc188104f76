// Stands in for Glide's UnitBitmapDecoder, UnitDrawableDecoder and FileDecoder, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class PassThroughDecoder {
    public PassThroughDecoder(int kind) {
    }
}
