// Stands in for a library's internal class: Material date picker's internal click target (dead ClickHandler case 9).
package com.google.android.material.datepicker;

public class n_2 {
    public void L() {
    }
}
