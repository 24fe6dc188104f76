// Stands in for androidx.core's FontsContractCompat.FontInfo with its fields public
package app.compat;

import android.net.Uri;

public class FontRequestResult {
    public int resultCode;
    public Uri uri;
}
