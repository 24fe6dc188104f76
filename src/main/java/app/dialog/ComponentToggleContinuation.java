/*
 * Coroutine body run when the picker's choice is applied. It launches LaunchIconContinuation on
 * the main dispatcher, disables the LaunchActivity component, and then enables the alias whose
 * card is selected while disabling the others. Finally it queues DismissAndFinishContinuation on
 * the main dispatcher. Each PackageManager call is wrapped, so a thrown error becomes FALSE
 * instead of ending the task.
 */
package app.dialog;

import android.content.ComponentName;
import android.content.Context;

import app.device.EventReporter;
import com.valvavan.player.privacy.hy.launch.LaunchActivity;
import async.TaskLauncher;
import databinding.IconOptionBinding;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Result.Failure;
import kt.Triplet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.SuspendTask;

public final class ComponentToggleContinuation extends SuspendTask implements Function2<Object, Object, Object> {
    public final CalculatorPickerDialog dialog;

    public ComponentToggleContinuation(CalculatorPickerDialog calculatorPickerDialog, Continuation continuation) {
        super(continuation);
        this.dialog = calculatorPickerDialog;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ComponentToggleContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComponentToggleContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object launchResult;
        Object toggleResult;

        // Rethrows if the resumed result carries a failure, before any component is changed.
        EventReporter.throwIfFailure(result);
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new LaunchIconContinuation(null));
        Context context = this.dialog.getContext();
        String name = LaunchActivity.class.getName();
        // Disable the default launcher entry
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), name);
            // State 2 is COMPONENT_ENABLED_STATE_DISABLED and flag 1 is DONT_KILL_APP, so the
            // default entry is turned off without killing the app process.
            context.getPackageManager().setComponentEnabledSetting(componentName, 2, 1);
            launchResult = Boolean.TRUE;
        } catch (Throwable th) {
            launchResult = new Failure(th);
        }
        // A caught Throwable is folded into FALSE, so a failing call does not stop the loop below
        // or the dismissal at the end.
        if (launchResult instanceof Failure) {
            launchResult = Boolean.FALSE;
        }
        Boolean bool = (Boolean) launchResult;
        List list = this.dialog.options;
        if (list != null) {
            Iterator it = list.iterator();
            // Enable only the selected launcher alias, disable the others
            while (it.hasNext()) {
                Triplet option = (Triplet) it.next();
                // option.third is the alias suffix, so "Calculator1" gives
                // "com.valvavan.player.privacy.hy.Calculator1" in the app's own package.
                String className = "com.valvavan.player.privacy.hy." + option.third;
                Context context2 = this.dialog.getContext();
                boolean isSelected = ((IconOptionBinding) option.first).cardView.isSelected();
                try {
                    ComponentName componentName2 = new ComponentName(context2.getPackageName(), className);
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is disabled. For example, with
                    // option two selected, Calculator2 gets 1 while Calculator1 and Calculator3
                    // get 2.
                    int i = isSelected ? 1 : 2;
                    context2.getPackageManager().setComponentEnabledSetting(componentName2, i, 1);
                    toggleResult = Boolean.TRUE;
                } catch (Throwable th2) {
                    toggleResult = new Failure(th2);
                }
                if (toggleResult instanceof Failure) {
                    toggleResult = Boolean.FALSE;
                }
                bool = (Boolean) toggleResult;
            }
        }
        // Dismissing and finishing touch the UI, so they are posted to the main dispatcher instead
        // of running in this task's context.
        TaskLauncher.launch(MainDispatcherLoader.dispatcher, new DismissAndFinishContinuation(this.dialog, null));
        return Unit.INSTANCE;
    }
}
