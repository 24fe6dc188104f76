// Stands in for Glide's internal class DecodeJob as the merged job factory builds it
package keys;

import androidx.core.util.Pools;

import util.ResourceProvider;

public class CacheKey {
    public final ResourceProvider diskCacheProvider;
    public final Pools.Pool pool;

    public CacheKey(ResourceProvider diskCacheProvider, Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
