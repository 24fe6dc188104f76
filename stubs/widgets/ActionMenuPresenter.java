// Stands in for appcompat's ActionMenuPresenter with its protected menu and callback
package widgets;

import androidx.appcompat.view.menu.MenuBuilder;

import menus.MenuCallback;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public MenuCallback callback;
    public boolean overflowShowing;

    /**
     * Returns a plain flag, unlike appcompat, which asks its overflow popup.
     */
    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
