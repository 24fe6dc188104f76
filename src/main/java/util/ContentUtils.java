package util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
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
    public static byte[] readBytes(InputStream input) {
        // The stream is closed even when reading throws. IOException is rethrown unchecked, so
        // callers need no throws clause.
        try (InputStream in = input) {
            return ByteStreamsKt.readBytes(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Copies the stream into the file a buffer at a time, so a large item needs no heap of its
     * size; closes both.
     */
    public static void copy(InputStream input, File file) throws IOException {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            // Copies 8192 bytes at a time. FileOutputStream overwrites an existing file.
            ByteStreamsKt.copyTo(in, out, 8192);
        }
    }

    /**
     * The rows of a media collection, newest first, each made into an item by rowFactory(uri,
     * cursor). No cursor (no provider, no permission) gives an empty list.
     */
    public static List queryMedia(ContentResolver resolver, Uri uri, Function2 rowFactory) {
        List items = new ArrayList();
        String[] projection = {"_id", "_display_name"};
        // Only _id and _display_name are fetched, so rowFactory can read only these columns.
        Cursor cursor = resolver.query(uri, projection, null, null, "date_added DESC");
        if (cursor == null) {
            return items;
        }
        try {
            // rowFactory runs once per row. If it throws, the cursor is still closed.
            while (cursor.moveToNext()) {
                items.add(rowFactory.invoke(uri, cursor));
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
