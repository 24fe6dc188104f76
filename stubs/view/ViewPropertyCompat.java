// Stands in for androidx.core's private animator map of ViewCompat (sViewPropertyAnimatorMap), read only to load the class
package view;

import java.util.WeakHashMap;

public class ViewPropertyCompat {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();
}
