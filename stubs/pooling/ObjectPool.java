// Stands in for Glide's internal class FactoryPools.FactoryPool
package pooling;

import androidx.core.util.Pools;

import recycling.Creatable;
import resetting.PoolResetter;

public class ObjectPool {
    public final Pools.Pool pool;
    public final Creatable factory;
    public final PoolResetter resetter;

    public ObjectPool(Pools.Pool pool, Creatable factory, PoolResetter resetter, int kind, boolean unused) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    public Object acquire() {
        Object result = pool.acquire();
        return result != null ? result : factory.create();
    }
}
