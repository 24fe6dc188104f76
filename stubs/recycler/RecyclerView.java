// Stands in for RecyclerView's package-private item-animator fields that a merged runnable reads.
package recycler;

public class RecyclerView {
    public RecyclerItemAnimator I;
    public boolean j0;
}
