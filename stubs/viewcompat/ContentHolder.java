// Stands in for androidx.core's ContentInfoCompat with its package-private constructor
package viewcompat;

import app.adapter2.CompositionCache;

public class ContentHolder {
    public final CompositionCache compat;

    public ContentHolder(CompositionCache compat) {
        this.compat = compat;
    }
}
