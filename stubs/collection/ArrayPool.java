// Stands in for androidx.collection.ArrayMap under the name the merged library code uses.
package collection;

import androidx.collection.ArrayMap;

public class ArrayPool extends ArrayMap<Object, Object> {
}
