package com.valvavan.player.privacy.hy.main.widget.video;

import download.DownloadModel;

import android.content.Context;
import android.util.AttributeSet;

import runtime.Preconditions;

public class VideoDownloadModelMediaView extends MediaVideoView {
    public int position;
    public DownloadModel pendingModel;
    public DownloadModel tempModel;

    public final DownloadModel getTempModel() {
        return this.tempModel;
    }

    public final void setTempModel(DownloadModel tempModel) {
        this.tempModel = tempModel;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public final Object stopPlayback() {
        // Clears the pending model before stopping so a model stored earlier is not applied
        // afterwards.
        this.pendingModel = null;
        return super.stopPlayback();
    }

    /**
     * Called once position and tempModel name the cell's item: a recycled cell whose loaded preview
     * is another item's stops it.
     */
    public final void update() {
        if (this.tempModel != this.pendingModel) {
            stopPlayback();
        }
    }

    public final void updateView() {
        update();
    }

    public VideoDownloadModelMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
    }
}
