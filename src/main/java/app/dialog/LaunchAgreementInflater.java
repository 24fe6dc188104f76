/*
 * Inflates the launch agreement layout into a LaunchAgreementDialogBinding for
 * LaunchAgreementDialog. It checks five child views in order and throws with the resource name of
 * the first one that is missing.
 */
package app.dialog;

import app.databinding.LaunchAgreementDialogBinding;

import app.device.SpUtil;

import kotlin.jvm.functions.Function1;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valvavan.player.privacy.hy.R;

public final class LaunchAgreementInflater extends ArityFunctionBase implements Function1 {
    /**
     * Shared instance returned by LaunchAgreementDialog.getInflater; the constructor arguments go
     * to ArityFunctionBase.
     */
    public static final LaunchAgreementInflater inflater = new LaunchAgreementInflater(1, LaunchAgreementDialogBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/DialogLaunchAgreementBinding;");

    public LaunchAgreementInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Preconditions.checkParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.dialog_launch_agreement, null, false);
        // i tracks the id currently being looked up, so the message after the nested checks names
        // the view that failed; for example, it names bc when b4 and b9 exist.
        int i = R.id.b4;
        TextView textView = (TextView) SpUtil.findChildView(inflate, R.id.b4);
        if (textView != null) {
            i = R.id.b9;
            MaterialButton materialButton = (MaterialButton) SpUtil.findChildView(inflate, R.id.b9);
            if (materialButton != null) {
                i = R.id.bc;
                LinearLayout linearLayout = (LinearLayout) SpUtil.findChildView(inflate, R.id.bc);
                if (linearLayout != null) {
                    i = R.id.ct;
                    TextView textView2 = (TextView) SpUtil.findChildView(inflate, R.id.ct);
                    if (textView2 != null) {
                        i = R.id.cv;
                        TextView textView3 = (TextView) SpUtil.findChildView(inflate, R.id.cv);
                        if (textView3 != null) {
                            // All five lookups must succeed to get here. The binding is built from
                            // the root, which must be a ConstraintLayout, plus the b4 text, the b9
                            // button and the ct text.
                            return new LaunchAgreementDialogBinding((ConstraintLayout) inflate, textView, materialButton, textView2);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
