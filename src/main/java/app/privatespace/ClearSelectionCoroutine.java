package app.privatespace;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskScope;
import continuation.Resumable;
import core.UnitValue;
import coroutine.SuspendTask;
import app.device.EventReporter;
import functions.BinaryInvoker;

/**
 * Refreshes the grid on the main thread after the selection flags have been cleared.
 */
public final class ClearSelectionCoroutine extends SuspendTask implements BinaryInvoker {
    public final PrivateSpaceActivity activity;

    public ClearSelectionCoroutine(PrivateSpaceActivity privateSpaceActivity, Resumable continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ClearSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ClearSelectionCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        boolean isPrivate = PrivateSpaceActivity.isPrivate;
        // This is only a redraw. The selection flags must already have been changed by the caller.
        this.activity.getGridAdapter().a.b();
        return UnitValue.INSTANCE;
    }
}
