package app.media.item;

import android.database.sqlite.SQLiteDatabase;

import app.media.db.MediaDbHolder;

import java.io.File;
import java.text.SimpleDateFormat;

public abstract class MediaFiles {
    /**
     * Uses one shared formatter for all items. The "HH" field gives 24-hour values, so 13:05 shows
     * as 13:05.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    public static final void deleteMedia(RelativeMediaItem relativeMediaItem, boolean is_video) {
        // The flag chooses the table: false means image, true means video.
        String table = !is_video ? "image" : "video";
        String[] selectionArgs = {relativeMediaItem.relativePath};
        // serialize database writes
        synchronized (MediaDbHolder.imageStore.get()) {
            ((SQLiteDatabase) MediaDbHolder.videoStore.get()).delete(table, "relative_path=?", selectionArgs);
        }
        // The file is deleted only after the row removal returns. The boolean result of delete is
        // ignored, so a missing file goes unreported.
        new File(relativeMediaItem.relativePath).delete();
    }
}
