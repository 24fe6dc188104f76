// Stands in for appcompat's internal class androidx.appcompat.view.menu.MenuItemImpl (used as a type).
package support;

import androidx.core.internal.view.SupportMenuItem;

/**
 * A support menu item.
 */
public interface MenuItemImpl extends SupportMenuItem {
}
