/*
 * Lazily creates one shared SecureRandom with double-checked locking; the volatile field lets
 * later callers read the instance without entering the lock.
 */
package security;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static volatile SecureRandom instance;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getSecureRandom() {
        if (instance != null) {
            return instance;
        }
        synchronized (SecureRandomHolder.class) {
            if (instance == null) {
                instance = new SecureRandom();
            }
        }
        return instance;
    }
}
