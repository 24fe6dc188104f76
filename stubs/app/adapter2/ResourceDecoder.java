// Stands in for Glide's merged stream encoder and loader factories, merged into c_2.n, which nothing calls; only what c_2 names.
package app.adapter2;

public final class ResourceDecoder {
    public ResourceDecoder(int kind) {
    }

    public ResourceDecoder(int kind, Object arg) {
    }
}
