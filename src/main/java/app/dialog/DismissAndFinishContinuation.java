/*
 * Coroutine body that closes the icon picker once its choice is applied. When the foreground
 * activity is a SetLaunchIconActivity, it also shows the already-applied toast and finishes that
 * activity.
 */
package app.dialog;

import app.device.AppContext;
import app.device.EventReporter;
import app.util3.ViewUtils;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;

public final class DismissAndFinishContinuation extends SuspendTask implements Function2<Object, Object, Object> {
    public final CalculatorPickerDialog dialog;

    public DismissAndFinishContinuation(CalculatorPickerDialog calculatorPickerDialog, Continuation continuation) {
        super(continuation);
        this.dialog = calculatorPickerDialog;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((DismissAndFinishContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissAndFinishContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SetLaunchIconActivity activity;

        EventReporter.throwIfFailure(result);
        this.dialog.dismiss();
        // AppContext.currentActivity may be another screen or null by now. Only a
        // SetLaunchIconActivity gets the toast and is finished; otherwise the dialog is just
        // dismissed.
        if (AppContext.currentActivity instanceof SetLaunchIconActivity) {
            activity = (SetLaunchIconActivity) AppContext.currentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            ViewUtils.showToast(activity, R.string.already_apply);
            this.dialog.dismiss();
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
