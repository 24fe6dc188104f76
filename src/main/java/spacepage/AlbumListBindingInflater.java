package spacepage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvavan.player.privacy.hy.R;

import app.device.SpUtil;
import app.runtime.ArityFunctionBase;
import databinding.ActivityAlbumListBinding;
import kotlin.jvm.functions.Function1;
import runtime.Preconditions;

/**
 * Inflates the album screen (the device's photos or videos to import) and binds its views.
 */
public final class AlbumListBindingInflater extends ArityFunctionBase implements Function1 {
    /**
     * Arity, owner and signature are passed to the base class only.
     */
    public static final AlbumListBindingInflater INSTANCE = new AlbumListBindingInflater(1, ActivityAlbumListBinding.class, "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityAlbumListBinding;");

    public AlbumListBindingInflater(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Throws for a null inflater before anything is inflated.
        Preconditions.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent, so the caller attaches the root.
        View inflate = layoutInflater.inflate(R.layout.activity_album_list, null, false);
        // missingId always holds the ID of the lookup about to run, so the single throw below
        // names the first view absent.
        int missingId = R.id.toolbarBack;
        ImageView backButton = (ImageView) SpUtil.findChildViewById(inflate, R.id.toolbarBack);
        if (backButton != null) {
            missingId = R.id.toolbarTitle;
            TextView titleText = (TextView) SpUtil.findChildViewById(inflate, R.id.toolbarTitle);
            if (titleText != null) {
                missingId = R.id.btn_import;
                MaterialButton actionButton = (MaterialButton) SpUtil.findChildViewById(inflate, R.id.btn_import);
                if (actionButton != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) SpUtil.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        return new ActivityAlbumListBinding((ConstraintLayout) inflate, backButton, titleText, actionButton, recyclerView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Views are checked in the order back, title,
        // import, list.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
