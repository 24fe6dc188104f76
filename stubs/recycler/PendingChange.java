// Stands in for DefaultItemAnimator's package-private ChangeInfo.
package recycler;

public final class PendingChange {
    public RecyclerHolder oldHolder;
}
