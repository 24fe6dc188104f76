// Stands in for Glide's StateVerifier as the merged Poolable interface names it
package recycling;

public abstract class StateChecker {
    public abstract void throwIfRecycled();
}
