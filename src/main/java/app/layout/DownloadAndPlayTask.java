package app.layout;

import app.model.WallpaperItem;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import download.AppConstants;

public final class DownloadAndPlayTask extends l3.e_2 implements t3.p_2 {
    public final MediaPlayActivity activity;

    public final WallpaperItem resource;

    public final app.dialog.SwitchableDialog dialog;

    public DownloadAndPlayTask(MediaPlayActivity activity, WallpaperItem resource, app.dialog.SwitchableDialog dialog, j3.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.resource = resource;
        this.dialog = dialog;
    }

    @Override
    public final j3.d_2 b(Object obj, j3.d_2 completion) {
        // Builds a fresh task bound to the given completion; the first argument is ignored.
        return new DownloadAndPlayTask(activity, resource, dialog, completion);
    }

    @Override
    public final Object d(Object obj) {
        W0.d_2.n(obj);

        // A file that is already present is played without downloading.
        if(activity.getResourceFile().exists()) {
            MediaPlayActivity.startPlayer(activity, dialog);
            return f3.h_2.a;
        }

        String resourceDownloadUrl = resource.getResouceDownloadUrl();
        // Success is judged only by whether the file exists afterwards, not by any result of the
        // call.
        AppConstants.download(activity.getResourceFile(), resourceDownloadUrl);

        if(activity.getResourceFile().exists()) {
            MediaPlayActivity.startPlayer(activity, dialog);
            return f3.h_2.a;
        }

        // loads the dispatcher holder before the main dispatcher is used
        kotlinx.coroutines.scheduling.d_2 defaultScheduler = B3.v_2.a;
        // Still no file, so the dialog and activity go to MediaPlayCoroutine instead of the
        // player.
        B3.p_2.f(kotlinx.coroutines.internal.j_2.a, new MediaPlayCoroutine(dialog, activity, null));
        return f3.h_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadAndPlayTask) b((B3.n_2) obj, (j3.d_2) obj2)).d(f3.h_2.a);
    }
}
