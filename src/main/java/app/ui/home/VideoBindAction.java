/*
 * Callback for VideoPreviewController.checkVisibleItems that starts or stops a cell's preview.
 * When enabled and the cell is fully visible, it rebinds the model already held by the cell's
 * video view; otherwise it unbinds the cell. With enabled false every visited cell is stopped,
 * which is how setPaused(true) halts all previews.
 */
package app.ui.home;

import databinding.AdapterWallpaperVideoBinding;
import download.DownloadModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.viewbinding.ViewBinding;

public final class VideoBindAction implements Function2 {
    public final boolean enabled;
    public final VideoPreviewController controller;

    public VideoBindAction(boolean z, VideoPreviewController videoPreviewController) {
        this.enabled = z;
        this.controller = videoPreviewController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoPreviewController videoPreviewController = this.controller;
        ViewBinding vb = (ViewBinding) obj;
        boolean fullyVisible = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(vb, "vb");
        if (this.enabled && fullyVisible) {
            videoPreviewController.getClass();
            AdapterWallpaperVideoBinding adapterWallpaperVideoBinding = (AdapterWallpaperVideoBinding) vb;
            DownloadModel tempModel = adapterWallpaperVideoBinding.videoView.getTempModel();
            // A cell whose video view holds no model yet is left untouched rather than stopped.
            if (tempModel != null) {
                VideoPreviewController.bindModel(adapterWallpaperVideoBinding, tempModel);
            }
        } else {
            videoPreviewController.getClass();
            VideoPreviewController.unbindModel((AdapterWallpaperVideoBinding) vb);
        }
        return Unit.INSTANCE;
    }
}
