/*
 * Inflates the image preview screen and wraps it in an ActivityImagePreviewBinding, and fails if
 * either required child view is missing. The shared INSTANCE is the one-argument function that
 * takes a LayoutInflater.
 */
package app.privatespace;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.valvavan.player.privacy.hy.R;

import databinding.ActivityImagePreviewBinding;
import app.device.SpUtil;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class ImagePreviewBindingInflater extends ArityFunctionBase implements Function1 {
    public static final ImagePreviewBindingInflater INSTANCE = new ImagePreviewBindingInflater(1, ActivityImagePreviewBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivityImagePreviewBinding;");

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Preconditions.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_image_preview, null, false);
        // missingId names the lookup that failed. It starts at reader_info_view and moves to
        // view_pager only after the first lookup succeeds, so the exception text names the absent
        // view.
        int missingId = R.id.reader_info_view;
        ImageView imageView = (ImageView) SpUtil.findChildViewById(inflate, R.id.reader_info_view);
        if (imageView != null) {
            // The root of the layout is itself the ConstraintLayout, so it needs no lookup.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            ViewPager2 viewPager2 = (ViewPager2) SpUtil.findChildViewById(inflate, R.id.view_pager);
            if (viewPager2 != null) {
                return new ActivityImagePreviewBinding(constraintLayout, imageView, viewPager2);
            }
            missingId = R.id.view_pager;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public ImagePreviewBindingInflater(int arity, Class cls, String str) {
        super(arity, cls, str);
    }
}
