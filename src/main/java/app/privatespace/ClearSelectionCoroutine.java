/*
 * Redraws the private-space grid after its selection state changes. DeselectAllItemsCoroutine
 * clears each item's selected flag and then launches this task on the main dispatcher, where it
 * tells the grid adapter that its whole data set changed.
 */
package app.privatespace;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;

public final class ClearSelectionCoroutine extends SuspendTask implements Function2 {
    public final PrivateSpaceActivity activity;

    public ClearSelectionCoroutine(PrivateSpaceActivity privateSpaceActivity, Continuation continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ClearSelectionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        // A full data-set change rebinds every visible cell, so each select icon picks up the
        // cleared flag.
        this.activity.getGridAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
