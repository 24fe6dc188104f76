// Stands in for appcompat's internal class CascadingMenuPopup.CascadingMenuInfo
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuEntry {
    public MenuBuilder item;
}
