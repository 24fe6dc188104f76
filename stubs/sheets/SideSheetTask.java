// Stands in for BottomSheetBehavior's package-private StateSettlingTracker.
package sheets;

public final class SideSheetTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /**
     * Only records the state, unlike Material, which also posts the settling runnable.
     */
    public void settleTo(int state) {
        targetState = state;
    }
}
