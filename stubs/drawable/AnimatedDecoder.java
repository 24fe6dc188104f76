// Stands in for Glide's AnimatedImageDecoder stream and buffer decoders, merged into c_2.n, which nothing calls; only what c_2 names.
package drawable;

public final class AnimatedDecoder {
    public AnimatedDecoder(Object decoder, int kind) {
    }
}
