package hardware;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

/**
 * Reads a device id on demand; kind 0 is the Settings.Secure android id.
 */
public final class AndroidIdSupplier implements Function0 {
    private final Context context;
    private final int kind;

    public AndroidIdSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind, not only 0, falls to the default and reads the android id, which may be
        // null.
        switch (kind) {
            case 0:
            default:
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
