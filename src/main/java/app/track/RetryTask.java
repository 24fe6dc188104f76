/*
 * Runs runOnce up to three times back to back, stopping at the first true; three failures end run
 * silently.
 */
package app.track;

import android.content.Context;

public abstract class RetryTask implements Runnable {

    public final Context context;

    public RetryTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        for (int i = 0; i < 3; i++) {
            if (runOnce()) {
                break;
            }
        }
    }

    public abstract boolean runOnce();
}
