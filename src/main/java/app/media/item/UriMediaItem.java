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

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UriMediaItem extends MediaItem {
    public final Uri mediaUri;

    public UriMediaItem(Uri uri, Cursor cursor) {
        super(cursor);
        // The content URI is the given base with the row's _id appended, so the cursor also needs
        // an _id column.
        Uri withAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        this.mediaUri = withAppendedId;
    }

    @Override // app.media.item.MediaItem
    public final void bindTo(ImageView imageView) {
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        Uri uri = this.mediaUri;
        RequestBuilder loaded = requestBuilder.y(uri);
        // resource URIs are keyed by theme, night mode and app version
        if (uri != null && "android.resource".equals(uri.getScheme())) {
            Context context = requestBuilder.context;
            L1.a_2 themed = (RequestBuilder) loaded.o(context.getTheme());
            String packageName = context.getPackageName();
            ConcurrentHashMap versionKeys = O1.b.a;
            u1.e_2 versionKey = (u1.e_2) versionKeys.get(packageName);
            // The version key is cached per package, so package info is looked up at most until
            // one key is stored.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // When package info cannot be read, a random UUID is used, so cached results are
                // not reused once this process ends.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                O1.d_2 newKey = new O1.d_2(version);
                // putIfAbsent keeps whichever key was stored first if two threads race, and both
                // then use that same key.
                versionKey = (u1.e_2) versionKeys.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // The mask 0x30 keeps only the night-mode bits of uiMode. Switching day or night
            // therefore changes the cache key and reloads the image.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            loaded = (RequestBuilder) themed.m(new O1.a_2(nightMode, versionKey));
        }
        F1.b transitionOptions = new F1.b();
        transitionOptions.a = new y0.d_2();
        // Applies the transition options and starts the load into the view.
        loaded.z(transitionOptions).into(imageView);
    }
}
