// Stands in for DefaultItemAnimator's anonymous batch runnables (moves 0, changes 1, additions 2).
package recycler;

import java.util.ArrayList;

public final class PendingBatchRunnable implements Runnable {
    public final DefaultRecyclerItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingBatchRunnable(DefaultRecyclerItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList lists = kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList;
        // Animates nothing, unlike DefaultItemAnimator's batch runnables.
        batch.clear();
        lists.remove(batch);
    }
}
