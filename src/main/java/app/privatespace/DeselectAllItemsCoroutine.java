/*
 * Clears the selection in the private-space grid. Every item in the grid adapter has its selected
 * flag set to false, and ClearSelectionCoroutine is then launched on the main dispatcher to redraw
 * the grid.
 */
package app.privatespace;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import async.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import app.device.EventReporter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.media.item.RelativeMediaItem;

public final class DeselectAllItemsCoroutine extends SuspendTask implements Function2 {
    public final PrivateSpaceActivity activity;

    public DeselectAllItemsCoroutine(PrivateSpaceActivity privateSpaceActivity, Continuation continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeselectAllItemsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((DeselectAllItemsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        PrivateSpaceActivity privateSpaceActivity = this.activity;
        Iterable iterable = privateSpaceActivity.getGridAdapter().items;
        // A null items list skips the clearing step, but the redraw is still launched.
        if (iterable != null) {
            for (Object obj2 : iterable) {
                ((RelativeMediaItem) obj2).selected = false;
            }
        }
        // Changing the flags alone does not update the cells; the grid shows the cleared state
        // only once ClearSelectionCoroutine calls notifyDataSetChanged.
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new ClearSelectionCoroutine(privateSpaceActivity, null));
        return Unit.INSTANCE;
    }
}
