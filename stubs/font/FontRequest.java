// Stands in for library-internal classes merged under one name (Alipay vendor helpers and pay event part, Glide initialisers).
package font;

import app.util3.VendorHelper;

public final class FontRequest implements VendorHelper {
    public final int kind;

    public FontRequest(int kind) {
        this.kind = kind;
    }
}
