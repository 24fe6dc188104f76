package download;

import app.model.VideoWallpaperItem;

import fragment.FragmentCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads of media files into the app's storage, and who waits for them.
 */
public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    /**
     * LOCK guards DOWNLOADING, which is a plain HashSet.
     */
    public static final Object LOCK = new Object();
    /** Videos being downloaded; guarded by LOCK. */
    public static final Set<VideoWallpaperItem> DOWNLOADING = new HashSet<>();
    /** The preview controllers told when a download ends. */
    public static final FragmentCache listeners = new FragmentCache(() -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
    /**
     * Same lazy object as listeners, so both names reach one concurrent set.
     */
    public static final FragmentCache controllers = listeners;

    private AppConstants() {
    }

    /**
     * Downloads url into dest. The body goes to a temporary file that becomes dest only when it is
     * whole; on failure nothing is left, and the caller sees that dest does not exist.
     */
    public static void download(File dest, String url) {
        // The temporary file sits beside dest, so renameTo stays on one file system.
        File part = new File(dest.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any code outside 2xx gives up before part is written, leaving dest untouched.
            if (connection.getResponseCode() / 100 != 2) {
                return;
            }
            // This is -1 when the server gives no length, and then any length is accepted.
            long expected = connection.getContentLengthLong();
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                }
            }
            // A short body or a failed rename falls through to finally, which deletes part.
            if ((expected < 0 || written == expected) && part.renameTo(dest)) {
                return;
            }
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // After a successful rename part no longer exists, so this delete does nothing.
            part.delete();
        }
    }
}
