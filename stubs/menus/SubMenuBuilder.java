// Stands in for appcompat's SubMenuBuilder with its private parent menu
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu) {
        super(context);
        this.parentMenu = parentMenu;
    }
}
