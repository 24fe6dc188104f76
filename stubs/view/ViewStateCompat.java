// Stands in for androidx.core's ViewCompat.hasOnClickListeners under the name the merged Material code calls
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewStateCompat {
    public static boolean isPressable(View view) {
        return ViewCompat.hasOnClickListeners(view);
    }
}
