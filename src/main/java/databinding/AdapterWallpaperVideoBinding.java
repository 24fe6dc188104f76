package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.widget.video.VideoDownloadModelMediaView;

/**
 * Binding of adapter_wallpaper_video: a muted preview under the cover image. The cover is also read
 * as cover and coverImage, the preview as mediaView.
 */
public final class AdapterWallpaperVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView placeholder;
    public final VideoDownloadModelMediaView videoView;
    public final ImageView cover;
    public final ImageView coverImage;
    public final VideoDownloadModelMediaView mediaView;

    /**
     * cover and coverImage are the same view as placeholder, and mediaView is the same view as
     * videoView.
     */
    public AdapterWallpaperVideoBinding(ConstraintLayout root, ImageView placeholder, VideoDownloadModelMediaView videoView) {
        this.root = root;
        this.placeholder = placeholder;
        this.videoView = videoView;
        this.cover = placeholder;
        this.coverImage = placeholder;
        this.mediaView = videoView;
    }

    public static AdapterWallpaperVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root the parent's layout params; it is
        // added only when attachToParent asks.
        View root = inflater.inflate(R.layout.adapter_wallpaper_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id being looked up, so a failure names the first view that was not
        // found.
        int id = R.id.iv_cover;
        ImageView placeholder = ViewBindings.findChildViewById(root, id);
        if (placeholder != null) {
            id = R.id.videoView;
            VideoDownloadModelMediaView videoView = ViewBindings.findChildViewById(root, id);
            if (videoView != null) {
                return new AdapterWallpaperVideoBinding((ConstraintLayout) root, placeholder, videoView);
            }
        }
        // Reached when either child is missing; the message names the resource left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
