// Stands in for androidx.collection's SimpleArrayMap under the merged name (raw keys and values)
package app.collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
}
