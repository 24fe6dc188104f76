// Stands in for the Alipay security SDK's RPC singleton (not served by the registry)
package store;

import app.core.ObjectHolder;

public class DeviceStore {
    public static DeviceStore instance;
    public static ObjectHolder holder;
    public final int kind;

    public DeviceStore(int kind) {
        this.kind = kind;
    }
}
