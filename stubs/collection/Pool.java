// Stands in for androidx.collection.LongSparseArray under the name the merged library code uses.
package collection;

import androidx.collection.LongSparseArray;

public class Pool extends LongSparseArray<Object> {
}
