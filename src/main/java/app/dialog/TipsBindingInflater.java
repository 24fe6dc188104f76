/*
 * Inflates the single-button tips layout and builds a DialogSingleBtnTipsBinding from it. If a
 * required child view is missing, it fails with a message naming the first one not found.
 * TipsDialog2 returns the shared INSTANCE as the inflater for its binding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.SpUtil;
import com.google.android.material.button.MaterialButton;
import com.valvavan.player.privacy.hy.R;
import databinding.DialogSingleBtnTipsBinding;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;

public final class TipsBindingInflater extends ArityFunctionBase implements Function1 {
    /**
     * Passes arity 1 and the owning binding class with its method signature to the base function
     * type; the instance holds no per-call state and is shared.
     */
    public static final TipsBindingInflater INSTANCE = new TipsBindingInflater(1, DialogSingleBtnTipsBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/DialogSingleBtnTipsBinding;");

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // The layout is inflated without a parent and not attached, so the root view itself is
        // returned and later cast to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.dialog_single_btn_tips, null, false);
        // i always holds the id currently being looked up, so the exception below can name the
        // view that was absent. For example, a missing messageView reports the resource name of
        // R.id.messageView.
        int i = R.id.closeButton;
        ImageView imageView = (ImageView) SpUtil.findChildViewById(inflate, R.id.closeButton);
        if (imageView != null) {
            i = R.id.confirmButton;
            MaterialButton materialButton = (MaterialButton) SpUtil.findChildViewById(inflate, R.id.confirmButton);
            if (materialButton != null) {
                i = R.id.llContainer;
                // llContainer is only checked for presence; it is not passed into the binding.
                if (((LinearLayout) SpUtil.findChildViewById(inflate, R.id.llContainer)) != null) {
                    i = R.id.messageView;
                    TextView textView = (TextView) SpUtil.findChildViewById(inflate, R.id.messageView);
                    if (textView != null) {
                        i = R.id.titleView;
                        TextView textView2 = (TextView) SpUtil.findChildViewById(inflate, R.id.titleView);
                        if (textView2 != null) {
                            return new DialogSingleBtnTipsBinding((ConstraintLayout) inflate, imageView, materialButton, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public TipsBindingInflater(int i, Class cls, String str) {
        super(i, cls, str);
    }
}
