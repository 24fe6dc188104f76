// Stands in for androidx.core's internal interface ContentInfoCompat.BuilderCompat
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoProvider {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    void setSourceFlags(int flags);

    ContentHolder buildContentInfo();
}
