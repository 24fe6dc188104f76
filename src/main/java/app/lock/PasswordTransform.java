package app.lock;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Maps a view to a text; kind 0: a PIN slot (TextView) to the digit it shows.
 */
public final class PasswordTransform implements Function1 {
    public final int kind;

    public PasswordTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // kind is not read: any TextView's text is returned as a CharSequence.
        return ((TextView) view).getText();
    }
}
