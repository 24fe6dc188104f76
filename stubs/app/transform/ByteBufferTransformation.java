// Stands in for Glide's GifDrawableBytesTranscoder, merged into c_2.n, which nothing calls; only what c_2 names.
package app.transform;

public final class ByteBufferTransformation {
    public ByteBufferTransformation(int kind) {
    }
}
