/*
 * Media entry for a file path, built from a row of the image or video table. It keeps the
 * formatted date and the path, and bindTo uses Glide to load the file into a view with a
 * cross-fade.
 */
package app.media.item;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.Date;

public final class RelativeMediaItem extends MediaItem {
    public final String dateAdded;
    public final String relativePath;

    public RelativeMediaItem(Cursor cursor) {
        super(cursor);
        // date_added is treated as epoch milliseconds, because Date takes milliseconds. The shared
        // formatter turns it into year/month/day hours:minutes text.
        this.dateAdded = MediaFiles.dateFormat.format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date_added"))));
        this.relativePath = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"));
    }

    @Override // app.media.item.MediaItem
    public final void bindTo(ImageView imageView) {
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(this.relativePath);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
