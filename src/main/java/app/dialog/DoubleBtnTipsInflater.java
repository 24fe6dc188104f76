/*
 * Inflates the two-button tips layout and wraps it in a DoubleBtnTipsDialogBinding. It fails with
 * the name of the first required child view that is missing. BaseTipsDialog returns the shared
 * instance as its inflater, so every tip dialog subclass builds its view through invoke.
 */
package app.dialog;

import app.databinding.DoubleBtnTipsDialogBinding;

import app.device.SpUtil;

import kotlin.jvm.functions.Function1;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valvavan.player.privacy.hy.R;

public final class DoubleBtnTipsInflater extends ArityFunctionBase implements Function1 {
    /**
     * One shared instance; the arity, binding class and signature string are handed to
     * ArityFunctionBase.
     */
    public static final DoubleBtnTipsInflater inflater = new DoubleBtnTipsInflater(1, DoubleBtnTipsDialogBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/DialogDoubleBtnTipsBinding;");

    public DoubleBtnTipsInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Preconditions.checkParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.dialog_double_btn_tips, null, false);
        // i always holds the id being looked up. If b4 and b9 are found but ct is missing, the
        // exception names ct.
        int i = R.id.b4;
        MaterialButton materialButton = (MaterialButton) SpUtil.findChildView(inflate, R.id.b4);
        if (materialButton != null) {
            i = R.id.b9;
            MaterialButton materialButton2 = (MaterialButton) SpUtil.findChildView(inflate, R.id.b9);
            if (materialButton2 != null) {
                i = R.id.ct;
                TextView textView = (TextView) SpUtil.findChildView(inflate, R.id.ct);
                if (textView != null) {
                    i = R.id.cv;
                    TextView textView2 = (TextView) SpUtil.findChildView(inflate, R.id.cv);
                    if (textView2 != null) {
                        // Reached only when all four views exist; the root must be a FrameLayout
                        // or the cast fails.
                        return new DoubleBtnTipsDialogBinding((FrameLayout) inflate, materialButton, materialButton2, textView, textView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
