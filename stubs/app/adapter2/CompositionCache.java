// Stands in for two library classes merged into one: androidx.core's ContentInfoCompat.Compat31Impl and Lottie's NetworkCache
package app.adapter2;

import android.view.ContentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompositionCache {
    public final ContentInfo contentInfo;
    public File cacheDir;

    public CompositionCache(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public File getCacheDir() {
        // Returns the field as set, possibly null, while Lottie's cache makes its own folder.
        return cacheDir;
    }

    public static String fileNameForUrl(String url, FileExtension extension, boolean isTemp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (isTemp ? extension.tempExtension() : extension.extension);
    }

    public File writeTempFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(getCacheDir(), fileNameForUrl(url, extension, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
