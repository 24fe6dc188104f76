// Stands in for Glide's GifDecoder (a class literal only), merged into c_2.n, which nothing calls; only what c_2 names.
package frame;

public final class FrameDecoder {
}
