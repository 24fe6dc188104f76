// Stands in for lifecycle-viewmodel's internal map of ViewModelStore (mMap)
package libinternal;

import java.util.LinkedHashMap;

public class ViewModelStoreFields {
    public final LinkedHashMap a = new LinkedHashMap();
}
