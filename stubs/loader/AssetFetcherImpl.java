// Stands in for Glide's AssetUriLoader in the shape the merged factory builds it
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import model.ImageItemModel;

public class AssetFetcherImpl implements ModelLoader<Uri, Object> {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    public final AssetManager assets;
    public final int kind;
    public final ImageItemModel factory;

    public AssetFetcherImpl(AssetManager assets, int kind, ImageItemModel factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public LoadData<Object> buildLoadData(Uri model, int width, int height, Options options) {
        String path = model.toString().substring(ASSET_PREFIX.length());
        return new LoadData<>(new ObjectKey(model), factory.openFetcher(assets, path));
    }

    @Override
    public boolean handles(Uri model) {
        return "file".equals(model.getScheme()) && !model.getPathSegments().isEmpty()
                && "android_asset".equals(model.getPathSegments().get(0));
    }
}
