// Stands in for androidx.core's ListViewCompat.scrollListBy under the name the merged code uses.
package app.ui.scroll;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ListScrolling {
    public static void scrollBy(Object listView, int y) {
        ListViewCompat.scrollListBy((ListView) listView, y);
    }
}
