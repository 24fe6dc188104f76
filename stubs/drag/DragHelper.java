// Stands in for androidx ViewDragHelper's package-private members that merged library runnables call.
package drag;

public class DragHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }

    /** Whether a settle animation is still running; this stand-in runs none. */
    public boolean continueSettling() {
        return false;
    }
}
