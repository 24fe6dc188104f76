package cache;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Keeps system reads for the life of the process, one value per key. A null result is not kept,
 * so it is read again next time.
 */
public final class Cache {
    private static volatile Cache instance;
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private Cache() {
    }

    /**
     * context is neither kept nor read, so every context gets the same instance.
     */
    public static Cache forContext(Context context) {
        if (instance == null) {
            synchronized (Cache.class) {
                if (instance == null) {
                    instance = new Cache();
                }
            }
        }
        return instance;
    }

    /**
     * supplier may run more than once for a key. Two threads that both miss each run it, and the
     * later put wins.
     */
    public Object getOrCompute(String key, Function0 supplier) {
        Object value = values.get(key);
        if (value == null) {
            value = supplier.invoke();
            if (value != null) {
                values.put(key, value);
            }
        }
        return value;
    }
}
