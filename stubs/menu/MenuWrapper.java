// Stands in for appcompat's internal class androidx.appcompat.view.menu.MenuWrapperICS.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuWrapperICS;

/**
 * A framework menu over a support one.
 */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuBuilder menu) {
        super(context, menu);
    }
}
