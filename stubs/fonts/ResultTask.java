// Stands in for androidx.core's internal runnable CallbackWithHandler (success: onTypefaceRetrieved)
package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public class ResultTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Object typeface;

    public ResultTask(FontsContractCompat.FontRequestCallback callback, int unused, Object typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onTypefaceRetrieved((Typeface) typeface);
        }
    }
}
