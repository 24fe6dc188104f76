// Stands in for Glide's ExifInterfaceImageHeaderParser, merged into c_2.n, which nothing calls; only what c_2 names.
package bitmap;

public final class DialogHost {
    public DialogHost() {
    }
}
