/*
 * Base for media list adapters. It creates cell bindings through the supplied BindingInflater,
 * wraps them in BaseViewHolder, and forwards binding to the subclass's onBindViewHolder. openMedia
 * acts on a tapped position in one of two ways, chosen by the static
 * PrivateSpaceActivity.isPrivate flag. It either hands the whole list to ImagePreviewActivity
 * through static fields, or fires a view intent for the single item.
 */
package app.adapter;

import app.device.AppContext;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.valvavan.player.privacy.hy.space.ImagePreviewActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import app.media.item.MediaItem;
import app.media.item.RelativeMediaItem;
import app.media.item.UriMediaItem;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import binding.BindingInflater;

import runtime.Preconditions;

import base.BaseMediaAdapter;
import base.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

public abstract class MediaAdapterBase extends BaseMediaAdapter {

    /**
     * Both branches start activities from the activity held in AppContext.currentActivity, not
     * from a view's context.
     */
    public final void openMedia(int position) {
        Uri uri;
        if (com.valvavan.player.privacy.hy.space.PrivateSpaceActivity.isPrivate) {
            Integer pos = com.valvavan.player.privacy.hy.space.ImagePreviewActivity.startPosition;
            Activity activity = AppContext.currentActivity;
            Preconditions.checkNotNull(activity);
            List mCollection = this.items;
            Preconditions.checkNotNull(mCollection);

            int mPos = position;
            // Static fields carry the position and the adapter's own list reference to the preview
            // screen. They are assigned before the activity is started.
            ImagePreviewActivity.startPosition = mPos;
            ImagePreviewActivity.imageUrls = mCollection;
            activity.startActivity(new Intent(activity, ImagePreviewActivity.class));
        } else {
            List mediaItems = this.items;

            // A null items list leaves mediaItem null, which falls through to a null uri and no
            // intent.
            MediaItem mediaItem = null;
            if (mediaItems != null) {
                mediaItem = (MediaItem)mediaItems.get(position);
            }

            if (mediaItem instanceof UriMediaItem) {
                uri = ((UriMediaItem)mediaItem).mediaUri;
            } else if (mediaItem instanceof RelativeMediaItem) {

                Activity activity = AppContext.currentActivity;
                Preconditions.checkNotNull(activity);

                String relativePath = ((RelativeMediaItem) mediaItem).relativePath;

                // relativePath is used as given, so it must lie under one of the provider's
                // configured roots. Otherwise getUriForFile throws IllegalArgumentException.
                File relativeFile = new File(relativePath);

                // content:// uri under the longest configured provider root that contains the file
                uri = FileProvider.getUriForFile(activity, "com.valvavan.player.privacy.hy.file.provider", relativeFile);
            } else {
                // Items of any other MediaItem subtype produce no uri, so nothing is opened.
                uri = null;
            }

            Uri uri2 = null;
            if (uri != null) {
                uri2 = uri;
                Activity activity = AppContext.currentActivity;
                Preconditions.checkNotNull(activity);

                Uri videoUri = uri2;
                String videoType =  "video/*";

                Intent intent = (new Intent("android.intent.action.VIEW")).setDataAndType(videoUri, videoType).addCategory("android.intent.category.DEFAULT");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(1);
                activity.startActivity(intent);
            }
        }
    }

    public MediaAdapterBase(BindingInflater inflater, List list) {
        super(inflater, list);
    }

    /**
     * Binds one cell; the subclasses name the list adapter's bindItem this way.
     */
    public abstract void onBindViewHolder(ViewBinding binding, Object item, int position);

    /**
     * Inflates one cell's binding; subclasses add their listeners on top of it.
     */
    public ViewBinding onCreateViewHolder(ViewGroup parent) {
        // The LayoutInflater comes from the parent's context. The inflater must return a
        // ViewBinding, or this cast fails.
        return (ViewBinding) this.inflater.inflate(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent) {
        return new BaseViewHolder(onCreateViewHolder(parent));
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position) {
        // Final, so subclasses supply their binding logic through onBindViewHolder only.
        onBindViewHolder(binding, item, position);
    }
}
