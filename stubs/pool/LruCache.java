// Stands in for androidx.core.util.Pools.SimplePool under the name the merged library code uses.
package pool;

import androidx.core.util.Pools;

public class LruCache extends Pools.SimplePool<Object> {
    public LruCache(int maxPoolSize) {
        super(maxPoolSize);
    }
}
