// Stands in for appcompat's internal class androidx.appcompat.view.menu.MenuBuilder.
package menu;

import android.content.Context;

/**
 * A support menu.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
