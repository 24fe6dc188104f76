// Stands in for Glide's ByteBuffer and ParcelFileDescriptor bitmap decoders, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class DownsamplerDecoder {
    public DownsamplerDecoder(Object downsampler, int kind) {
    }
}
