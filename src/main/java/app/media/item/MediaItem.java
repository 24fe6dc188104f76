/*
 * Base media entry that takes its display name from the cursor's current row; subclasses bind the
 * media into a view.
 */
package app.media.item;

import android.database.Cursor;
import android.widget.ImageView;

public abstract class MediaItem {
    public boolean selected;
    public final String displayName;

    public MediaItem(Cursor cursor) {
        this.displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
    }

    public abstract void bindTo(ImageView imageView);
}
