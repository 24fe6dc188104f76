// Stands in for a library's internal class: appcompat SearchView's private query-watcher members (dead MultiTextWatcher case 3).
package appcompat;

import android.view.View;
import android.widget.TextView;

public class SearchView {
    public CharSequence V;
    public TextView p;
    public boolean U;
    public boolean N;
    public View u;
    public View w;

    public void x(boolean submit) {
    }

    public void t() {
    }

    public void w() {
    }
}
