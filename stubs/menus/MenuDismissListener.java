// Stands in for a library listener with state and progress callbacks that the merged code implements empty
package menus;

public interface MenuDismissListener {
    void onStateChanged(int state);

    void onProgressChanged(int progress);
}
