// Stands in for androidx.core's internal ActivityRecreator lambdas (kind 7 marks the token, 8 unregisters the callbacks)
package app.compat;

import android.app.Application;

public class ActionTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ActionTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Kind 7 sets no token in this stub, so only kind 8 acts.
        if (kind == 8) {
            ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) value);
        }
    }
}
