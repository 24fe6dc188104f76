/*
 * Builds an AdapterAlbumItemBinding for one album cell. It inflates the layout without attaching
 * it to the parent, then looks up four required children in a fixed order. The root and three
 * image views go into the binding. If any child is absent, the chain stops and that child is
 * reported by resource name. Callers go through the shared INSTANCE and its two-argument inflate.
 */
package app.adapter;

import databinding.AdapterAlbumItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingInflater;

import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

import app.device.SpUtil;

public final class AlbumItemInflater extends ArityFunctionBase implements BindingInflater {

    /**
     * Shared stateless instance. The recorded arity 3 and signature describe a three-argument
     * inflate, while the override below takes two arguments.
     */
    public static final AlbumItemInflater INSTANCE = new AlbumItemInflater(3, AdapterAlbumItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterAlbumItemBinding;");

    public AlbumItemInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object inflate(LayoutInflater inflater, ViewGroup parent) {
        boolean attachToParent = Boolean.FALSE;
        Preconditions.checkParameterNotNull(inflater, "p0");
        View view = inflater.inflate(2131427371, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id reported when a required child view is missing
        int missingId = 2131230978;
        // missingId is set to each id just before that id is queried, so a broken chain names
        // exactly the absent child. For example, a null second image leaves missingId at the
        // second id.
        ImageView firstImage = (ImageView) SpUtil.findChildViewById(view, 2131230978);
        if (firstImage != null) {
            missingId = 2131231142;
            ImageView secondImage = (ImageView) SpUtil.findChildViewById(view, 2131231142);
            if (secondImage != null) {
                missingId = 2131231288;
                // The card view only has to exist; it is not passed into the binding.
                if ((CardView) SpUtil.findChildViewById(view, 2131231288) != null) {
                    missingId = 2131231307;
                    ImageView thirdImage = (ImageView) SpUtil.findChildViewById(view, 2131231307);
                    if (thirdImage != null) {
                        // The root view is cast to ConstraintLayout, so a layout with any other
                        // root type throws ClassCastException here.
                        return new AdapterAlbumItemBinding((ConstraintLayout) view, firstImage, secondImage, thirdImage);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns missingId into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
