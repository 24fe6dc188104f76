// Stands in for kotlin-stdlib's CollectionsKt.listOf(element) under its R8 name (used by OkHttp's NullProxySelector copy)
package X;

import java.util.Collections;
import java.util.List;

public class j_2 {
    public static List n(Object element) {
        return Collections.singletonList(element);
    }
}
