// Stands in for appcompat's MenuItemHoverListener in the shape the merged code implements
package widgets;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuPresenterCallback {
    void scheduleShow(MenuBuilder menu, MenuItemImpl item);

    void cancelScheduled(MenuBuilder menu, MenuItemImpl item);
}
