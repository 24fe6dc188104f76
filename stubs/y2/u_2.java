// Stands in for a library's internal class: Material PasswordToggleEndIconDelegate (dead ClickHandler default case).
package y2;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {
    }
}
