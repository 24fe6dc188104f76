package app.adapter;

import app.device.AppContext;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.valvavan.player.privacy.hy.space.ImagePreviewActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import app.media.item.MediaItem;
import app.media.item.RelativeMediaItem;
import app.media.item.UriMediaItem;

import provider.RootPathStrategy;

import text.StringConcat;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import binding.BindingInflater;

import runtime.Preconditions;

import base.BaseMediaAdapter;

/**
 * Base adapter that opens a tapped item, either in the in-app preview or through an external
 * viewer.
 */
public abstract class MediaAdapterBase extends BaseMediaAdapter {

    public final void openMedia(int position) {
        Uri uri;
        // In private mode the whole list and the start index are handed to the preview activity
        // through static fields, which must be set before it starts.
        if (com.valvavan.player.privacy.hy.space.PrivateSpaceActivity.isPrivate) {
            // This read of startPosition is not used later in the method.
            Integer pos = com.valvavan.player.privacy.hy.space.ImagePreviewActivity.startPosition;
            Activity activity = AppContext.currentActivity;
            Preconditions.checkNotNull(activity);
            List mCollection = this.items;
            Preconditions.checkNotNull(mCollection);

            int mPos = position;
            ImagePreviewActivity.startPosition = mPos;
            ImagePreviewActivity.imageUrls = mCollection;
            activity.startActivity(new Intent(activity, ImagePreviewActivity.class));
        } else {
            List mediaItems = this.items;

            MediaItem inputStream = null;
            if (mediaItems != null) {
                // A null list leaves the item null, which produces a null uri and means no viewer
                // is started.
                inputStream = (MediaItem)mediaItems.get(position);
            }

            if (inputStream instanceof UriMediaItem) {
                uri = ((UriMediaItem)inputStream).mediaUri;
            } else if (inputStream instanceof RelativeMediaItem) {

                // Relative items have no uri of their own, so one is built from the file
                // provider's roots.
                Activity activity = AppContext.currentActivity;
                Preconditions.checkNotNull(activity);

                String relativePath = ((RelativeMediaItem) inputStream).relativePath;

                File relativeFile = new File(relativePath);

                // content:// uri under the longest configured provider root that contains the file
                RootPathStrategy strategy = FileProvider.a(activity, "com.valvavan.player.privacy.hy.file.provider");

                Map.Entry rootFile = null;
                String filePath;

                try {
                    // Canonical form resolves links and dot segments so the prefix match against
                    // roots below compares real paths.
                    filePath = relativeFile.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + relativeFile);
                }

                for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                    String rootPath = ((File) root.getValue()).getPath();

                    // The longest matching root wins; for example, with roots /data and
                    // /data/files, the file /data/files/a.mp4 maps to /data/files.
                    if (filePath.startsWith(rootPath) && (rootFile == null || rootPath.length() > ((File) rootFile.getValue()).getPath().length())) {
                        rootFile = root;
                    }
                }

                if (rootFile == null) {
                    throw new IllegalArgumentException(StringConcat.concat("Failed to find configured root that contains ", filePath));
                }

                String rootPath = ((File) rootFile.getValue()).getPath();
                String subPath;
                // This skips the separator after the root; for root /data/files and file
                // /data/files/a.mp4, subPath is a.mp4.
                if (rootPath.endsWith("/")) {
                    subPath = filePath.substring(rootPath.length());
                } else {
                    subPath = filePath.substring(rootPath.length() + 1);
                }

                // The root name is encoded in full, while the sub-path keeps its slashes so the
                // uri has one segment per directory.
                String encodedPath = Uri.encode((String) rootFile.getKey()) + "/" + Uri.encode(subPath, "/");

                uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
            } else {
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
                // Flag 1 grants read access to the uri; NEW_TASK lets the viewer start in its own
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(1);
                activity.startActivity(intent);
            }
        }
    }

    public MediaAdapterBase(BindingInflater inflater, List list) {
        super(inflater, list);
    }
}
