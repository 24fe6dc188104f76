// Stands in for ViewPager2's internal "page backward" accessibility command.
package menu;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * The command of the pager accessibility provider that owns it; it leaves the page as it is.
 */
public class PageBackwardCommand implements AccessibilityViewCommand {
    public final Object owner;

    public PageBackwardCommand(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Always false; ViewPager2 turns back a page here.
        return false;
    }
}
