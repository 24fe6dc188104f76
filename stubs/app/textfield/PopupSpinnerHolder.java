// Stands in for Material's internal class DropdownMenuEndIconDelegate (its dropdown and popup state)
package app.textfield;

import android.widget.AutoCompleteTextView;

public class PopupSpinnerHolder {
    public AutoCompleteTextView dropdownView;
    public boolean popupShowing;

    public void onPopupStateChanged(boolean showing) {
    }
}
