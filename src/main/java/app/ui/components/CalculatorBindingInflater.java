/*
 * Inflates the calculator screen layout and wraps its views in an ActivityCalculatorBinding. The
 * shared INSTANCE is a one-argument function: invoke takes a LayoutInflater, inflates the layout
 * without a parent, and looks up each required child by id in a fixed order. The five keypad views
 * view_0 to view_4 are each wrapped in a KeypadButtonBinding. Before each lookup, i is set to the
 * id being searched for, so if a lookup returns null the method throws a NullPointerException that
 * names that resource.
 */
package app.ui.components;

import app.databinding.ActivityCalculatorBinding;
import app.databinding.KeypadButtonBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.widget.CalculatorEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ArityFunctionBase;
import androidx.viewbinding.ViewBindings;

public final class CalculatorBindingInflater extends ArityFunctionBase implements Function1 {
    /**
     * The arity 1 and the descriptor string go to ArityFunctionBase; invoke accepts exactly one
     * argument.
     */
    public static final CalculatorBindingInflater INSTANCE = new CalculatorBindingInflater(1, ActivityCalculatorBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityCalculatorBinding;");

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails here with ClassCastException; a null is rejected on
        // the next line.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must attach it.
        View inflate = p0.inflate(R.layout.activity_calculator, (ViewGroup) null, false);
        // i is reassigned before every lookup so the final throw can name the missing id; for
        // example, if iv_lock is absent, the chain falls through with i equal to R.id.iv_lock.
        int i = R.id.edit_formula;
        CalculatorEditText findChildView = (CalculatorEditText) ViewBindings.findChildViewById(inflate, R.id.edit_formula);
        if (findChildView != null) {
            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.iv_delete;
            ImageView findChildView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_delete);
            if (findChildView2 != null) {
                i = R.id.iv_lock;
                CardView findChildView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.iv_lock);
                if (findChildView3 != null) {
                    i = R.id.tv_equal;
                    TextView findChildView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_equal);
                    if (findChildView4 != null) {
                        i = R.id.tv_result;
                        CalculatorEditText findChildView5 = (CalculatorEditText) ViewBindings.findChildViewById(inflate, R.id.tv_result);
                        if (findChildView5 != null) {
                            i = R.id.view_0;
                            View findChildView6 = ViewBindings.findChildViewById(inflate, R.id.view_0);
                            if (findChildView6 != null) {
                                // Each keypad child is bound on its own as soon as it is found,
                                // before the next id is searched for.
                                KeypadButtonBinding bind = KeypadButtonBinding.bind(findChildView6);
                                i = R.id.view_1;
                                View findChildView7 = ViewBindings.findChildViewById(inflate, R.id.view_1);
                                if (findChildView7 != null) {
                                    KeypadButtonBinding bind2 = KeypadButtonBinding.bind(findChildView7);
                                    i = R.id.view_2;
                                    View findChildView8 = ViewBindings.findChildViewById(inflate, R.id.view_2);
                                    if (findChildView8 != null) {
                                        KeypadButtonBinding bind3 = KeypadButtonBinding.bind(findChildView8);
                                        i = R.id.view_3;
                                        View findChildView9 = ViewBindings.findChildViewById(inflate, R.id.view_3);
                                        if (findChildView9 != null) {
                                            KeypadButtonBinding bind4 = KeypadButtonBinding.bind(findChildView9);
                                            i = R.id.view_4;
                                            View findChildView10 = ViewBindings.findChildViewById(inflate, R.id.view_4);
                                            if (findChildView10 != null) {
                                                // The argument order must match the
                                                // ActivityCalculatorBinding constructor: root,
                                                // formula field, delete icon, lock card, equals
                                                // text, result field, then keypad bindings 0 to 4.
                                                return new ActivityCalculatorBinding(constraintLayout, findChildView, findChildView2, findChildView3, findChildView4, findChildView5, bind, bind2, bind3, bind4, KeypadButtonBinding.bind(findChildView10));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the id held in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public CalculatorBindingInflater(int i, Class cls, String str) {
        super(i, cls, str);
    }
}
