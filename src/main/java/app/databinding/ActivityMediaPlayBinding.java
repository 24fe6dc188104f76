package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.player.privacy.hy.main.widget.video.VideoPreviewView;

import databinding.VideoHolder;
import uk.co.senab.photoview.PhotoView;

/**
 * Binding of activity_media_play: the photo or video over the whole screen, the back button and the
 * bottom panel (background green_background, also read as greenBackground).
 */
public final class ActivityMediaPlayBinding extends VideoHolder {
    public final ConstraintLayout root;
    public final TextView downloadBtnText;
    /**
     * Also handed to VideoHolder; both refer to the same view.
     */
    public final View greenBackground;
    /**
     * A zoomable view for photos.
     */
    public final PhotoView ivDisplay;
    public final RelativeLayout layoutBottom;
    public final ImageView menuImg;
    public final ImageView setWallpaper;
    public final ImageView turnBack;

    public ActivityMediaPlayBinding(ConstraintLayout root, TextView downloadBtnText, View greenBackground, PhotoView ivDisplay, RelativeLayout layoutBottom, ImageView menuImg, ImageView setWallpaper, ImageView turnBack, VideoPreviewView videoPreview) {
        // The video preview is kept only by VideoHolder, not as a field here.
        super(videoPreview, greenBackground);
        this.root = root;
        this.downloadBtnText = downloadBtnText;
        this.greenBackground = greenBackground;
        this.ivDisplay = ivDisplay;
        this.layoutBottom = layoutBottom;
        this.menuImg = menuImg;
        this.setWallpaper = setWallpaper;
        this.turnBack = turnBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
