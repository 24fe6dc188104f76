// Stands in for a library's internal class: Material ClearTextEndIconDelegate (dead ClickHandler case 10).
package y2;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
