/*
 * Inflates the launch-icon layout into a SetLaunchIconDialogBinding. Three included option views
 * are each bound with IconOptionBinding.bind, then two buttons and a text view are checked.
 * Lookups run one after another, and the first missing view ends the chain with a
 * NullPointerException naming its resource.
 */
package app.dialog;

import databinding.IconOptionBinding;
import app.databinding.SetLaunchIconDialogBinding;

import kotlin.jvm.functions.Function1;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import app.device.SpUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valvavan.player.privacy.hy.R;

public final class SetLaunchIconInflater extends ArityFunctionBase implements Function1 {
    /**
     * Single shared instance; its constructor arguments are only passed to ArityFunctionBase.
     */
    public static final SetLaunchIconInflater inflater = new SetLaunchIconInflater(1, SetLaunchIconDialogBinding.class,
            "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/DialogSetLaunchIconBinding;");

    public SetLaunchIconInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Preconditions.checkParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.dialog_set_launch_icon, null, false);
        // i is set to each id just before its lookup, so the error names the missing view. For
        // example, if option views b2 and b3 are found but the third is not, it names the third
        // option's id.
        int i = R.id.b2;
        View optionView1 = SpUtil.findChildView(inflate, R.id.b2);
        if (optionView1 != null) {
            // Each option is bound as soon as it is found, so earlier bindings already exist when
            // a later lookup fails.
            IconOptionBinding firstOption = IconOptionBinding.bind(optionView1);
            i = R.id.b3;
            View optionView2 = SpUtil.findChildView(inflate, R.id.b3);
            if (optionView2 != null) {
                IconOptionBinding secondOption = IconOptionBinding.bind(optionView2);
                i = 2131230844;
                View optionView3 = SpUtil.findChildView(inflate, 2131230844);
                if (optionView3 != null) {
                    IconOptionBinding thirdOption = IconOptionBinding.bind(optionView3);
                    i = R.id.b4;
                    MaterialButton materialButton = (MaterialButton) SpUtil.findChildView(inflate, R.id.b4);
                    if (materialButton != null) {
                        i = R.id.b9;
                        MaterialButton materialButton2 = (MaterialButton) SpUtil.findChildView(inflate, R.id.b9);
                        if (materialButton2 != null) {
                            i = R.id.cv;
                            TextView textView = (TextView) SpUtil.findChildView(inflate, R.id.cv);
                            if (textView != null) {
                                // The cv text must exist to get here. The binding is built from
                                // the FrameLayout root, the three options and the b4 and b9
                                // buttons.
                                return new SetLaunchIconDialogBinding((FrameLayout) inflate, firstOption, secondOption, thirdOption, materialButton, materialButton2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
