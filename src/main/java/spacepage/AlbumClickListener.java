package spacepage;

import android.view.View;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import app.dialog.FormatTipsDialog;
import app.privatespace.DialogCallback;

/**
 * Clicks on the album screen. Kind 0: back. Kind 1: import the selected items, after asking
 * whether to delete the originals; nothing happens while nothing is selected.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumListActivity activity;
    public final int kind;

    public AlbumClickListener(AlbumListActivity albumListActivity, int kind) {
        this.activity = albumListActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AlbumListActivity albumListActivity = this.activity;
        // Any kind other than 0 is the import action.
        if (this.kind == 0) {
            albumListActivity.onBackPressed();
            return;
        }
        // selectedIndex is the number of selected items.
        int count = albumListActivity.selectedIndex;
        // With zero selected items no dialog appears. The count is passed on to the dialog.
        if (count > 0) {
            new FormatTipsDialog(albumListActivity, new DialogCallback(albumListActivity, 0), count).show();
        }
    }
}
