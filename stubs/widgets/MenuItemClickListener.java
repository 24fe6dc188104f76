// Stands in for appcompat's MenuBuilder.Callback in the shape the merged code implements
package widgets;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void dismissMenu(MenuBuilder menu);
}
