package app.layout;

import app.continuation.TaskContinuation;
import app.coroutine.SuspendBlock;
import app.dialog.SwitchableDialog;
import app.function.BiInvoker;
import app.lang.Result;
import app.message.MessageHelper;
import app.scope.TaskScope;
import app.support.ResultChecks;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

/**
 * Coroutine body run once the wallpaper has been set; it closes the progress dialog and confirms
 * success.
 */
final public class MediaPlayCoroutine extends SuspendBlock implements BiInvoker {
    public final SwitchableDialog dialog;
    public final MediaPlayActivity activity;

    public MediaPlayCoroutine(SwitchableDialog dialog, final MediaPlayActivity activity, TaskContinuation uCont) {
        super(uCont);
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Each run gets a fresh instance that carries the same dialog and activity and the given
     * completion.
     */
    @Override
    public TaskContinuation create(Object value, TaskContinuation completion) {
        return new MediaPlayCoroutine(this.dialog, this.activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MediaPlayCoroutine) create((TaskScope) scope, (TaskContinuation) continuation)).invokeSuspend(Result.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed earlier step is rethrown here, so neither the dismissal nor the message runs.
        ResultChecks.throwIfFailure($result);
        this.dialog.dismiss();
        MessageHelper.show(this.activity, R.string.setted_wallpaper);

        return Result.INSTANCE;
    }
}
