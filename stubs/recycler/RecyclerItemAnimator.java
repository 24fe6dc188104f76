// Stands in for RecyclerView.ItemAnimator as merged DefaultItemAnimator code uses it.
package recycler;

public abstract class RecyclerItemAnimator {
    public long moveDuration = 250;
    public long changeDuration = 250;
    public long removeDuration = 120;
}
