/*
 * Pairs a controller with one VideoWallpaperItem as a two-argument callback. Given a cell binding
 * and a flag, it binds that item's preview when the flag is true and unbinds the cell when it is
 * false. Unlike VideoBindAction, the model comes from the captured item rather than from the
 * cell's video view.
 */
package app.ui.home;

import app.model.VideoWallpaperItem;
import databinding.AdapterWallpaperVideoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.viewbinding.ViewBinding;

public final class ModelBindAction implements Function2 {
    public final VideoPreviewController controller;
    public final VideoWallpaperItem item;

    public ModelBindAction(VideoPreviewController videoPreviewController, VideoWallpaperItem videoWallpaperItem) {
        this.controller = videoPreviewController;
        this.item = videoWallpaperItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoPreviewController videoPreviewController = this.controller;
        ViewBinding vb = (ViewBinding) obj;
        Intrinsics.checkNotNullParameter(vb, "vb");
        // The second argument must be a Boolean, or this cast fails.
        if (((Boolean) obj2).booleanValue()) {
            videoPreviewController.getClass();
            VideoPreviewController.bindModel((AdapterWallpaperVideoBinding) vb, this.item);
        } else {
            videoPreviewController.getClass();
            VideoPreviewController.unbindModel((AdapterWallpaperVideoBinding) vb);
        }
        return Unit.INSTANCE;
    }
}
