// Stands in for appcompat's package-private DropDownListView hover state.
package widgets;

public class HoverListView {
    public Runnable resolveHoverRunnable;

    /**
     * Empty here, unlike DropDownListView, which refreshes its selector state.
     */
    public void drawableStateChanged() {
    }
}
