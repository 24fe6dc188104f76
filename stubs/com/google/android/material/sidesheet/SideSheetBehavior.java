// Stands in for Material's SideSheetBehavior (material 1.4.0 has no side sheet) with its internal drag helper, state and settle call
package com.google.android.material.sidesheet;

import app.drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
