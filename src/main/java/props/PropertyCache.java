package props;

import app.device3.DeviceInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * System properties read once and kept by name; reader reads the incremental build version.
 */
public final class PropertyCache {
    /**
     * Raw map shared across threads. ConcurrentHashMap rejects null keys and values, so an unset
     * property cannot be kept here as null.
     */
    public static final ConcurrentHashMap VALUES = new ConcurrentHashMap();
    public static final Reader reader = new Reader("ro.build.version.incremental");

    private PropertyCache() {
    }

    public static final class Reader {
        private final String name;

        public Reader(String name) {
            this.name = name;
        }

        /**
         * Reads the property again on every call. Nothing here stores the result in VALUES.
         */
        public String read() {
            return DeviceInfo.getSystemProperty(name);
        }
    }
}
