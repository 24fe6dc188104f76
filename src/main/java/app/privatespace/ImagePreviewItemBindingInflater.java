/*
 * Inflates one image-preview page and wraps it in an AdapterImagePreviewBinding whose root view is
 * the PhotoView itself. INSTANCE is the single shared inflater; it implements BindingInflater, the
 * type ImagePreviewAdapter takes in its constructor.
 */
package app.privatespace;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.photoview.PhotoView;

import databinding.AdapterImagePreviewBinding;
import binding.BindingInflater;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class ImagePreviewItemBindingInflater extends ArityFunctionBase implements BindingInflater {
    public static final ImagePreviewItemBindingInflater INSTANCE = new ImagePreviewItemBindingInflater(3, AdapterImagePreviewBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/valvavan/player/privacy/hy/databinding/AdapterImagePreviewBinding;");

    @Override
    public final Object inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed so the layout's own parameters resolve against it, but attachToRoot
        // is false, so the view comes back unattached.
        View inflate = layoutInflater.inflate(2131427372, viewGroup, false);
        if (Boolean.FALSE.booleanValue()) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new AdapterImagePreviewBinding((PhotoView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    public ImagePreviewItemBindingInflater(int arity, Class cls, String str) {
        super(arity, cls, str);
    }
}
