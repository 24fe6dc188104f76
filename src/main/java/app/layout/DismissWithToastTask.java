/*
 * Coroutine body that closes a dialog and shows a toast with the not_have_available_resource
 * string on the activity. DownloadAndPlayTask launches it on the main dispatcher when a download
 * leaves no resource file.
 */
package app.layout;

import app.util3.ViewUtils;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import kotlin.Unit;
import coroutine.SuspendTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.device.EventReporter;

public final class DismissWithToastTask extends SuspendTask implements Function2 {
    public final app.dialog.SwitchableDialog dialog;

    public final MediaPlayActivity activity;

    public DismissWithToastTask(app.dialog.SwitchableDialog dialog, MediaPlayActivity activity, Continuation continuation) {
        super(continuation);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DismissWithToastTask(dialog, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        dialog.dismiss();
        ViewUtils.showToast(activity, R.string.not_have_available_resource);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a first argument that is not a CoroutineScope or a second
        // that is not a Continuation throws ClassCastException; the fresh copy from create runs
        // with Unit as its incoming result.
        return ((DismissWithToastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
