// Stands in for Glide's internal FactoryPools.EMPTY_RESETTER
package resetting;

public class PoolResetter {
    public final int kind;

    public PoolResetter(int kind) {
        this.kind = kind;
    }
}
