// Stands in for the library callback merged into c_2 together with its ViewDragHelper-like part, which has no subclass.
package widget;

import android.view.View;

public interface ViewCallback {
    void handleView(View view);

    void reset();
}
