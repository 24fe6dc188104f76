// Stands in for FragmentStateAdapter's private grace-period state (viewpager2 library internal).
package androidx.viewpager2.adapter;

public final class e_2 {
    public boolean i;

    public void l() {
    }
}
