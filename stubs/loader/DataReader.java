// Stands in for Glide's ModelLoaderFactory in the shape the merged code implements
package loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface DataReader {
    ModelLoader createAssetFetcher(MultiModelLoaderFactory factory);
}
