// Stands in for lifecycle's LifecycleRegistry.handleLifecycleEvent under its R8 names
package androidx.lifecycle;

public class u_2 {
    public final LifecycleRegistry registry;

    public u_2(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void d(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}
