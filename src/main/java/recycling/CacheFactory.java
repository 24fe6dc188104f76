/*
 * Creates object pools backed by a synchronized pool of the given size and the given creatable;
 * every pool made here shares one PoolResetter.
 */
package recycling;

import androidx.core.util.Pools;

import pooling.ObjectPool;
import resetting.PoolResetter;

public abstract class CacheFactory {
    public static final PoolResetter sharedPool = new PoolResetter(10);

    public static ObjectPool createCache(int i2, Creatable creatable) {
        return new ObjectPool(new Pools.SynchronizedPool(i2), creatable, sharedPool, 6, false);
    }
}
