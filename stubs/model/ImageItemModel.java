// Stands in for Glide's AssetUriLoader.AssetFetcherFactory in the shape the merged code implements
package model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface ImageItemModel {
    DataFetcher openFetcher(AssetManager assets, String path);
}
