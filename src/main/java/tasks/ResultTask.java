package tasks;

import app.data.AppData;
import app.model.MainModel;

/**
 * Hands the outcome of a catalogue load to its AppData on the main thread. Kind 1 carries the
 * parsed MainModel; kind 2 a transport failure (a Failed), which the helper gets as null.
 */
public final class ResultTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ResultTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // target must be an AppData, or the cast throws when the task runs.
        AppData helper = (AppData) target;
        // Every kind other than 1 reports null, so the helper has to accept a null model.
        if (kind == 1) {
            helper.onResult((MainModel) value);
        } else {
            helper.onResult(null);
        }
    }
}
