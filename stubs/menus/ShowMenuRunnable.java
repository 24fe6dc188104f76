// Stands in for appcompat's internal runnable of CascadingMenuPopup's hover listener
package menus;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class ShowMenuRunnable implements Runnable {
    public final Object owner;
    public final MenuEntry next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;

    public ShowMenuRunnable(Object owner, MenuEntry next, MenuItemImpl item, MenuBuilder menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null && next.item != null) {
            next.item.close(false);
        }
        if (item != null && item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
