// Stands in for appcompat's internal class androidx.appcompat.view.menu.MenuItemWrapperICS.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * A framework menu item over a support one.
 */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, MenuItemImpl item) {
        super(context, item);
    }
}
