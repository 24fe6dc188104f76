// Stands in for StaggeredGridLayoutManager's package-private checkForGaps runnable target.
package recycler;

public class StaggeredGridLayoutManager {
    public boolean z0() {
        return false;
    }
}
