// Stands in for androidx.core's internal runnable CallbackWithHandler (failure: onTypefaceRequestFailed)
package fonts;

import androidx.core.provider.FontsContractCompat;

public class FailureTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;

    public FailureTask(FontsContractCompat.FontRequestCallback callback, int reason, int unused) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onTypefaceRequestFailed(reason);
        }
    }
}
