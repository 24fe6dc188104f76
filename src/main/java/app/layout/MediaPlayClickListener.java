/*
 * Click handler for the media play screen. Action 0 goes back and action 1 hides the panel. Any
 * other value, when an item is current, shows a dialog and launches DownloadAndPlayTask on the IO
 * launcher with the activity, the item and that dialog.
 */
package app.layout;

import async.IoLauncher;
import android.view.View;

import app.dialog.SwitchableDialog;
import app.model.WallpaperItem;

import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

final public class MediaPlayClickListener implements View.OnClickListener {
    public final MediaPlayActivity activity;
    public final int action;

    public MediaPlayClickListener(final MediaPlayActivity activity, final int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        final MediaPlayActivity mediaPlayActivity = activity;

        switch (action) {
            case 0:
                mediaPlayActivity.getOnBackPressedDispatcher().onBackPressed();

                break;
            case 1:
                final MediaPlayActivity current = activity;
                current.setPanelVisible(false);
                break;
            default:
                // currentItem is static on MediaPlayActivity; when it is null the click does
                // nothing and no dialog appears.
                final WallpaperItem model = MediaPlayActivity.currentItem;
                if (model != null) {
                    // The dialog is shown before the task is launched, and the task receives that
                    // same dialog.
                    final SwitchableDialog dialog = new SwitchableDialog(mediaPlayActivity, 1);
                    dialog.show();
                    IoLauncher.launch(mediaPlayActivity, new DownloadAndPlayTask(mediaPlayActivity, model, dialog, null));
                }
                break;
        }
    }
}
