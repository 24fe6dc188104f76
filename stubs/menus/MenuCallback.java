// Stands in for appcompat's MenuPresenter.Callback in the shape the merged code implements
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder subMenu);

    void onMenuChanged(MenuBuilder menu, boolean allMenusAreClosing);
}
