// Stands in for library-internal classes merged under one name (Alipay vendor device-id helpers, Glide loaders).
package listener;

import app.util3.VendorHelper;

public final class ListenerSet implements VendorHelper {
    public final int kind;

    public ListenerSet(int kind) {
        this.kind = kind;
    }
}
