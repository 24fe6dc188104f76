/*
 * Media entry addressed by a content URI. The constructor appends the row's _id to a base
 * collection URI, and bindTo has Glide load that URI as a Drawable into the view with a
 * cross-fade.
 */
package app.media.item;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UriMediaItem extends MediaItem {
    public final Uri mediaUri;

    public UriMediaItem(Uri uri, Cursor cursor) {
        super(cursor);
        // withAppendedId adds the id as a new last path segment, so a base URI ending in /media
        // with _id 42 gives one ending in /media/42. getColumnIndexOrThrow throws if the cursor
        // lacks an _id column.
        Uri withAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        this.mediaUri = withAppendedId;
    }

    @Override // app.media.item.MediaItem
    public final void bindTo(ImageView imageView) {
        RequestManager requestManager = Glide.with(imageView);
        // asDrawable fixes the result type before load, so the builder accepts
        // DrawableTransitionOptions for the cross-fade.
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        Uri uri = this.mediaUri;
        RequestBuilder<Drawable> loaded = requestBuilder.load(uri);
        // Glide itself keys android.resource uris by theme, night mode and app version.
        // Applies the transition options and starts the load into the view.
        loaded.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
