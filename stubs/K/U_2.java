// Stands in for androidx.core's private animator map of ViewCompat, read only to load the class
package K;

import java.util.WeakHashMap;

public class U_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
