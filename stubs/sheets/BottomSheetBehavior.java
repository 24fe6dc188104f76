// Stands in for BottomSheetBehavior's private drag helper and state members.
package sheets;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M_3;
    public int L_3;

    public void C(int state) {
        L_3 = state;
    }
}
