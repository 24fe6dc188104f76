// Stands in for Material's internal class RadialViewGroup (its updateLayoutParams, written m)
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
