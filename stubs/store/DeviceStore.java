// Stands in for the Alipay security SDK's RPC singleton (not served by the registry)
package store;

public class DeviceStore {
    public static DeviceStore instance;
    /** The RPC holder (an ObjectHolder of kind 0). */
    public static Object holder;
    public final int kind;

    public DeviceStore(int kind) {
        this.kind = kind;
    }
}
