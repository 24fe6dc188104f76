package app.layout;

import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;
import app.dialog.SwitchableDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util3.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import app.device.EventReporter;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

/**
 * Coroutine body that finishes setting a wallpaper: it rethrows a failed result, then dismisses
 * its dialog and shows a confirmation toast. create copies the dialog and activity into a fresh
 * instance bound to a new continuation. invoke runs that fresh instance's body at once with Unit.
 */
final public class MediaPlayCoroutine extends SuspendTask implements Function2 {
    public final SwitchableDialog dialog;
    public final MediaPlayActivity activity;

    public MediaPlayCoroutine(SwitchableDialog dialog, final MediaPlayActivity activity, Continuation uCont) {
        super(uCont);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MediaPlayCoroutine(this.dialog, this.activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MediaPlayCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed result throws here before the dismiss, so the dialog stays open and no toast is
        // shown.
        EventReporter.throwIfFailure($result);
        this.dialog.dismiss();
        ViewUtils.showToast(this.activity, R.string.setted_wallpaper);

        return Unit.INSTANCE;
    }
}
