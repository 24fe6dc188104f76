/*
 * Variant of the video view that fits the whole video inside the view, letterboxed, and keeps the
 * applied transform in baseMatrix.
 */
package com.valvavan.player.privacy.hy.main.widget.video;

import runtime.Preconditions;
import zoom.ZoomAware;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

public final class VideoPreviewView extends MediaVideoView implements ZoomAware {
    public PhotoView photoView;
    public boolean sizeApplied;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix displayMatrix = new Matrix();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Preconditions.checkNotNullParameter(mp, "mp");
        if (this.getHeight() != 0 && this.getWidth() != 0) {
            float scaleX = (float)this.getWidth() / (float)width;
            float scaleY = (float)this.getHeight() / (float)height;
            // The smaller ratio fits the video entirely; preScale(1/scaleX, 1/scaleY) equals the
            // parent's width/getWidth() factors. Example: a 1080x1920 view and a 1920x1080 video
            // give 0.5625, a 1080x607.5 image with bands above and below.
            float min = Math.min(scaleX, scaleY);
            this.baseMatrix.reset();
            this.baseMatrix.preTranslate((float)(this.getWidth() - width) / 2.0F, (float)(this.getHeight() - height) / 2.0F);
            this.baseMatrix.preScale(1.0F / scaleX, 1.0F / scaleY);
            this.baseMatrix.postScale(min, min, (float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F);
            this.setTransform(this.baseMatrix);
            this.postInvalidate();
            // sizeApplied turns true only after a transform was set on a view with non-zero size.
            this.sizeApplied = true;
        }

    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
    }
}
