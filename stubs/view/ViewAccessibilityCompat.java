// Stands in for androidx.core's ViewCompat.setImportantForAccessibility under the name the merged Material code calls
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewAccessibilityCompat {
    public static void setImportance(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
