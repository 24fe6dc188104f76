/*
 * Inflates the private-space screen layout and wraps its views in an ActivityPrivateSpaceBinding,
 * and throws a NullPointerException if any required child is missing. The lookups run in a fixed
 * nested order. A single missingId variable records which lookup is in progress, so the error can
 * name it.
 */
package app.privatespace;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.player.privacy.hy.R;

import databinding.ActivityPrivateSpaceBinding;
import app.device.SpUtil;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class PrivateSpaceBindingInflater extends ArityFunctionBase implements Function1 {
    /**
     * INSTANCE is a shared inflater; invoke keeps no fields, so one object can serve every call.
     */
    public static final PrivateSpaceBindingInflater INSTANCE = new PrivateSpaceBindingInflater(1, ActivityPrivateSpaceBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityPrivateSpaceBinding;");

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Preconditions.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_private_space, null, false);
        // missingId is set to each id just before its lookup, so when a lookup yields null, the
        // nesting falls through to the throw with that id. For example, if centerTitle is absent,
        // the first two lookups pass, missingId is centerTitle, and the message names it.
        int missingId = R.id.adBannerLayout;
        LinearLayout linearLayout = (LinearLayout) SpUtil.findChildViewById(inflate, R.id.adBannerLayout);
        if (linearLayout != null) {
            missingId = R.id.bottomEditView;
            CardView cardView = (CardView) SpUtil.findChildViewById(inflate, R.id.bottomEditView);
            if (cardView != null) {
                missingId = R.id.centerTitle;
                TextView textView = (TextView) SpUtil.findChildViewById(inflate, R.id.centerTitle);
                if (textView != null) {
                    // The root needs no lookup; it is cast straight to ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.grid_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) SpUtil.findChildViewById(inflate, R.id.grid_recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.vidw_not_found;
                        TextView textView2 = (TextView) SpUtil.findChildViewById(inflate, R.id.vidw_not_found);
                        if (textView2 != null) {
                            missingId = R.id.vidw_not_found_desc;
                            TextView textView3 = (TextView) SpUtil.findChildViewById(inflate, R.id.vidw_not_found_desc);
                            if (textView3 != null) {
                                missingId = R.id.vidw_not_found_layout;
                                // vidw_not_found_layout must be present for inflation to succeed,
                                // yet it is not passed into the binding.
                                RelativeLayout relativeLayout = (RelativeLayout) SpUtil.findChildViewById(inflate, R.id.vidw_not_found_layout);
                                if (relativeLayout != null) {
                                    missingId = R.id.view_back_button;
                                    ImageView imageView = (ImageView) SpUtil.findChildViewById(inflate, R.id.view_back_button);
                                    if (imageView != null) {
                                        missingId = R.id.view_select_all;
                                        TextView textView4 = (TextView) SpUtil.findChildViewById(inflate, R.id.view_select_all);
                                        if (textView4 != null) {
                                            // Nine views go into the binding: the root, banner,
                                            // edit card, title, grid, the two not-found texts, the
                                            // back button and the select-all text.
                                            return new ActivityPrivateSpaceBinding(constraintLayout, linearLayout, cardView, textView, recyclerView, textView2, textView3, imageView, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed lookup at any depth; getResourceName turns the recorded id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public PrivateSpaceBindingInflater(int arity, Class cls, String str) {
        super(arity, cls, str);
    }
}
