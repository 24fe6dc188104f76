/*
 * Builds an AdapterSpaceMediaBinding for one private-space cell. The layout is inflated
 * unattached, then six required children are looked up in a fixed order. The root, two text views
 * and three image views go into the binding. Any absent child stops the chain, and an exception
 * names it by resource name.
 */
package app.adapter;

import databinding.AdapterSpaceMediaBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingInflater;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import app.device.SpUtil;

public final class SpaceItemInflater extends ArityFunctionBase implements BindingInflater {

    /**
     * Shared stateless instance. The recorded arity 3 and signature describe a three-argument
     * inflate, while callers use the two-argument override.
     */
    public static final SpaceItemInflater INSTANCE = new SpaceItemInflater(3, AdapterSpaceMediaBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterSpaceMediaBinding;");

    public SpaceItemInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object inflate(LayoutInflater inflater, ViewGroup parent) {
        boolean attachToParent = Boolean.FALSE;
        Preconditions.checkParameterNotNull(inflater, "p0");
        View view = inflater.inflate(2131427375, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id reported when a required child view is missing
        int missingId = 2131230887;
        // missingId is advanced just before each lookup. For example, when the second text view is
        // absent it holds the fourth id, and the message names that view.
        TextView firstText = (TextView) SpUtil.findChildViewById(view, 2131230887);
        if (firstText != null) {
            missingId = 2131230978;
            ImageView firstImage = (ImageView) SpUtil.findChildViewById(view, 2131230978);
            if (firstImage != null) {
                missingId = 2131231142;
                ImageView secondImage = (ImageView) SpUtil.findChildViewById(view, 2131231142);
                if (secondImage != null) {
                    missingId = 2131231275;
                    TextView secondText = (TextView) SpUtil.findChildViewById(view, 2131231275);
                    if (secondText != null) {
                        missingId = 2131231288;
                        // The card is checked for presence only and is not kept in the binding.
                        if ((CardView) SpUtil.findChildViewById(view, 2131231288) != null) {
                            missingId = 2131231307;
                            ImageView thirdImage = (ImageView) SpUtil.findChildViewById(view, 2131231307);
                            if (thirdImage != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new AdapterSpaceMediaBinding((ConstraintLayout) view, firstText, firstImage, secondImage, secondText, thirdImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns missingId into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
