// Stands in for a package-private transition runnable of the fragment library (DefaultSpecialEffectsController).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    public ViewGroup a;
    public View b;
    public Completion c;

    public interface Completion {
        void g();
    }
}
