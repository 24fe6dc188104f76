// Stands in for androidx.collection.SimpleArrayMap under the name the merged library code uses.
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
