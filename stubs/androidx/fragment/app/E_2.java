// Stands in for FragmentManager's package-private execPendingActions (fragment library internal).
package androidx.fragment.app;

public final class E_2 {
    public final FragmentManager manager;

    public E_2(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean w(boolean allowStateLoss) {
        // Ignores allowStateLoss, since executePendingTransactions always passes true.
        return manager.executePendingTransactions();
    }
}
