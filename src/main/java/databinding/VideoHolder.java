package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.main.widget.video.VideoPreviewView;

/**
 * The part of the media play screen's binding that the playback tasks and the panel fade use: the
 * video view and the panel background. ActivityMediaPlayBinding is the binding itself.
 */
public abstract class VideoHolder implements ViewBinding {
    public final VideoPreviewView videoView;
    public final View authorTipsBg;

    /**
     * Subclasses pass in the two views they share with the playback tasks; getRoot is left to the
     * subclass.
     */
    protected VideoHolder(VideoPreviewView videoView, View authorTipsBg) {
        this.videoView = videoView;
        this.authorTipsBg = authorTipsBg;
    }
}
