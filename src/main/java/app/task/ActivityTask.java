package app.task;

import app.model.VideoWallpaperItem;
import app.ui.home.ModelBindAction;
import app.ui.home.VideoPreviewController;

/**
 * Posted to the main thread when a preview clip has been downloaded (kind 3): the controller, unless
 * paused, plays it in the fully visible cells that show that video.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ActivityTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // kind is not read here. target must be a VideoPreviewController and arg a
        // VideoWallpaperItem, or the casts throw.
        VideoPreviewController controller = (VideoPreviewController) target;
        // While the controller is paused, the clip is dropped rather than kept for later.
        if (!controller.paused) {
            controller.checkVisibleItems(new ModelBindAction(controller, (VideoWallpaperItem) arg));
        }
    }
}
