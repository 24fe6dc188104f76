// Stands in for Glide's ResourceEncoder in the shape the merged code implements
package bitmap;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeStrategy(Options options);

    boolean encodeToFile(Object resource, File file, Options options);
}
