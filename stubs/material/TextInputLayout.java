// Stands in for a library's internal class: Material TextInputLayout's private text-watcher members (dead MultiTextWatcher default case).
package material;

import android.text.Editable;

public class TextInputLayout {
    public boolean z0;
    public boolean k;
    public boolean s;

    public void u(boolean animate, boolean force) {
    }

    public void n(Editable text) {
    }

    public void v(Editable text) {
    }
}
