// Stands in for kotlin-stdlib's AbstractCoroutineContextElement as the merged class extends it
package context;

public abstract class ContextElement {
    public final Object key;

    public ContextElement(Object key) {
        this.key = key;
    }
}
