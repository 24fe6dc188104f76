package app.device;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.valvavan.player.privacy.hy.BrowserApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The application and the activity in front, for code that has no context of its own.
 */
public final class AppContext {
    /**
     * Null until assigned; get, getApp and getContext all return this one field.
     */
    public static BrowserApp context;
    public static Activity currentActivity;

    private AppContext() {
    }

    public static BrowserApp get() {
        return context;
    }

    public static BrowserApp getApp() {
        return get();
    }

    public static BrowserApp getContext() {
        return get();
    }

    /**
     * Copies a vault file back into the public photos or videos, under its name without the
     * "millis_" prefix the import gave it. Throws when the copy fails.
     */
    public static void exportFile(File file, boolean isVideo) throws IOException {
        String name = file.getName();
        int prefix = name.indexOf('_');
        // Strips only an all-digit prefix: "123_clip.mp4" becomes "clip.mp4", while "a_b.jpg" and
        // "_x.jpg" keep their names.
        if (prefix > 0 && name.substring(0, prefix).matches("\\d+")) {
            name = name.substring(prefix + 1);
        }
        // Needs context to be set; otherwise this throws a NullPointerException before anything is
        // written.
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            throw new IOException("MediaStore refused " + name);
        }
        // A null stream throws inside the try, so it also reaches the cleanup below.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("No stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Removes the inserted entry so a failed copy leaves no empty file in the gallery,
            // then rethrows.
            resolver.delete(uri, null, null);
            throw e;
        }
    }

    /** Records a statistics line of the payment module. */
    public static void report(Object reporter, String type, String code, String message) {
        // reporter is not read; the line only goes to the log.
        Log.w("AppContext", type + "/" + code + ": " + message);
    }

    /** Records an error of the payment module. */
    public static void recordError(Object reporter, String type, String code, Throwable error) {
        Log.w("AppContext", type + "/" + code, error);
    }
}
