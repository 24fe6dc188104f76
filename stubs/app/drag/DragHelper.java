// Stands in for customview's ViewDragHelper as the merged side-sheet code asks it
package app.drag;

public class DragHelper {
    public boolean settling;

    public boolean isSettling() {
        return settling;
    }
}
