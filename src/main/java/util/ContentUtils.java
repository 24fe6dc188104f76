package util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;

/**
 * Reads from content providers: whole streams, and media lists built row by row.
 */
public final class ContentUtils {
    private ContentUtils() {
    }

    /** Reads the stream to its end and closes it. */
    public static byte[] readBytes(InputStream input) throws IOException {
        try {
            return ByteStreamsKt.readBytes(input);
        } finally {
            input.close();
        }
    }

    /**
     * The rows of a media collection, newest first, each made into an item by rowFactory(uri,
     * cursor). No cursor (no provider, no permission) gives an empty list.
     */
    public static List queryMedia(ContentResolver resolver, Uri uri, Function2 rowFactory) {
        List items = new ArrayList();
        String[] projection = {"_id", "_display_name"};
        Cursor cursor = resolver.query(uri, projection, null, null, "date_added DESC");
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                items.add(rowFactory.invoke(uri, cursor));
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
