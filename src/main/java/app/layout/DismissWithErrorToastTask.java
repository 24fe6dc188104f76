package app.layout;

import app.util3.ViewUtils;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

/**
 * Closes the dialog, then shows the invalid-URL toast. It differs from DismissWithToastTask only
 * in the message.
 */
public final class DismissWithErrorToastTask extends l3.e_2 implements t3.p_2 {
    public final app.dialog.SwitchableDialog dialog;

    public final MediaPlayActivity activity;

    public DismissWithErrorToastTask(app.dialog.SwitchableDialog dialog, MediaPlayActivity activity, j3.d_2 continuation) {
        super(continuation);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final j3.d_2 b(Object obj, j3.d_2 completion) {
        // Fresh copy bound to the given completion; the first argument is unused.
        return new DismissWithErrorToastTask(dialog, activity, completion);
    }

    @Override
    public final Object d(Object obj) {
        W0.d_2.n(obj);
        dialog.dismiss();
        ViewUtils.showToast(activity, R.string.error_invalid_url);
        return f3.h_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissWithErrorToastTask) b((B3.n_2) obj, (j3.d_2) obj2)).d(f3.h_2.a);
    }
}
