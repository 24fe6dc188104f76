// Stands in for androidx.core ViewCompat's private view-animator map.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewPropertyCompat {
    public static final WeakHashMap animators = new WeakHashMap();
}
