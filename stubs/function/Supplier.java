// Stands in for Glide's Option.CacheKeyUpdater in the shape the merged code implements
package function;

import java.security.MessageDigest;

public interface Supplier {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
