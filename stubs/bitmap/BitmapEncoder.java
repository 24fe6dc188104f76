// Stands in for Glide's BitmapEncoder as the merged code calls it (encode written encodeToFile)
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapEncoder {
    public boolean encodeToFile(BitmapResource resource, File file, Options options) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always PNG, while Glide defaults to JPEG for opaque bitmaps.
            return resource.get().compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }
}
