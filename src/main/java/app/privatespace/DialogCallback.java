package app.privatespace;

import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import base.BaseActivity;
import async.IoLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The album screen's answers. Kind 0: the import dialog's answer (TRUE = delete the originals)
 * starts the import. Kind 1: the import has finished (TRUE or FALSE from the deletion of the
 * originals): the loading ends and the album closes, back to the vault.
 */
public final class DialogCallback implements Function1 {
    public final AlbumListActivity activity;
    public final int kind;

    public DialogCallback(AlbumListActivity albumListActivity, int kind) {
        this.activity = albumListActivity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        final AlbumListActivity albumListActivity = this.activity;
        if (this.kind == 0) {
            // obj must be a non-null Boolean; null throws here.
            boolean deleteOriginals = ((Boolean) obj).booleanValue();
            // Shown before the import starts so it covers all of it; the kind 1 callback hides it.
            BaseActivity.showLoading(albumListActivity);
            // A fresh kind 1 instance answers when the import is done.
            IoLauncher.launch(albumListActivity, new ImportMediaCoroutine(albumListActivity, new DialogCallback(albumListActivity, 1), deleteOriginals, null));
            return Unit.INSTANCE;
        }
        // Called from the import's thread or from the delete request's result: views on main only.
        albumListActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseActivity.hideLoading(albumListActivity);
                // Hides the loading first, so the dialog is dismissed while its window still
                // exists.
                albumListActivity.finish();
            }
        });
        return Unit.INSTANCE;
    }
}
