/*
 * Inflates the Me page layout and wraps it in a FragmentMePageBinding. The shared INSTANCE is
 * handed to MePageFragment's base constructor. inflate looks up five child views in a fixed order
 * and keeps four of them, plus the root, in the binding. It throws a NullPointerException naming
 * the first view it cannot find.
 */
package app.home.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingInflater;
import databinding.FragmentMePageBinding;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;
import app.device.SpUtil;

import com.valvavan.player.privacy.hy.R;

public final class MePageBindingFactory extends ArityFunctionBase implements BindingInflater {
    /**
     * Shared by every MePageFragment through its constructor; the three arguments go unchanged to
     * ArityFunctionBase.
     */
    public static final MePageBindingFactory INSTANCE = new MePageBindingFactory(3, FragmentMePageBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/FragmentMePageBinding;");

    public MePageBindingFactory(int i, Class c, String s) {
        super(i, c, s);
    }

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean z = Boolean.FALSE;
        Preconditions.checkNotNull(layoutInflater, "p0");
        // viewGroup only supplies layout parameters: attachToParent is false and z is false, so
        // the root is not added to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_me_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so the final exception names the first missing
        // view. For example, if iv_me_feedback is found but iv_me_page_vip is not, i was set to
        // iv_me_page_vip just before that lookup, and the message ends with its resource name.
        int i = R.id.iv_me_feedback;
        View view = SpUtil.findChildViewById(inflate, R.id.iv_me_feedback);
        if (view != null) {
            i = R.id.iv_me_page_vip;
            TextView textView = (TextView) SpUtil.findChildViewById(inflate, R.id.iv_me_page_vip);
            if (textView != null) {
                i = R.id.rl_need_help;
                RelativeLayout relativeLayout = (RelativeLayout) SpUtil.findChildViewById(inflate, R.id.rl_need_help);
                if (relativeLayout != null) {
                    i = R.id.tv_me_beauty;
                    // Required in the layout, but not kept in the binding.
                    if ((TextView) SpUtil.findChildViewById(inflate, R.id.tv_me_beauty) != null) {
                        i = R.id.tv_me_title;
                        TextView textView2 = (TextView) SpUtil.findChildViewById(inflate, R.id.tv_me_title);
                        if (textView2 != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new FragmentMePageBinding((ConstraintLayout) inflate, view, textView, relativeLayout, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
