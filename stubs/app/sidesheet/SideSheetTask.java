// Stands in for Material's internal class SideSheetBehavior.StateSettlingTracker
package app.sidesheet;

public class SideSheetTask {
    public boolean posted;
    public Object owner;
    public int targetState;

    /**
     * Only stores the state and posts no settling runnable, unlike Material's.
     */
    public void settleTo(int state) {
        targetState = state;
    }
}
