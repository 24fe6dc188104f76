// Stands in for kotlinx-coroutines-android's internal class HandlerContext (the Main dispatcher over a Handler)
package app.threading;

import android.os.Handler;

public class HandlerContext {
    public final Handler handler;
    public final boolean invokeImmediately;

    public HandlerContext(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
