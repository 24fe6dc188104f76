// Stands in for recyclerview's DefaultItemAnimator with its private pending lists as fields.
package recycler;

import java.util.ArrayList;

public class DefaultRecyclerItemAnimator extends RecyclerItemAnimator {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
}
