// Stands in for DefaultItemAnimator's package-private MoveInfo.
package recycler;

public final class PendingMove {
    public RecyclerHolder holder;
}
