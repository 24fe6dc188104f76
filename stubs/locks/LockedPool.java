// Stands in for androidx.core's Pools.SynchronizedPool under the merged name
package locks;

import androidx.core.util.Pools;

public class LockedPool extends Pools.SynchronizedPool<Object> {
    public LockedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
