// Stands in for lifecycle-viewmodel's internal CreationExtras.Empty (its map)
package extras;

import java.util.LinkedHashMap;

public class ViewModelInitializers {
    public static final ViewModelInitializers defaultExtras = new ViewModelInitializers();
    public final LinkedHashMap map = new LinkedHashMap();
}
