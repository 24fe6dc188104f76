/*
 * Inflates the subscribe screen layout and builds an ActivitySubscribeBinding, exposed as a
 * one-argument function through the shared INSTANCE. invoke inflates the layout without a parent,
 * then looks up eleven child views by id in a fixed order. Before each lookup it stores that id in
 * missingId, so when a lookup fails, the failing id is the one reported. Nine references go into
 * the binding, the root cast to ConstraintLayout plus eight views, while three ids are only
 * checked for presence.
 */
package app.subscribe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;
import com.valvavan.player.privacy.hy.subscribe.widget.CoreSKULayout;
import com.valvavan.player.privacy.hy.subscribe.widget.NormalSKULayout;

import app.binding.ActivitySubscribeBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import app.runtime.ArityFunctionBase;
import runtime.Preconditions;

public final class SubscribeBindingInflater extends ArityFunctionBase implements Function1 {
    /**
     * invoke reads no fields of this class, so the single shared instance can serve every
     * inflation.
     */
    public static final SubscribeBindingInflater INSTANCE = new SubscribeBindingInflater(1, ActivitySubscribeBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/valvavan/player/privacy/hy/databinding/ActivitySubscribeBinding;");

    public SubscribeBindingInflater(int i, Class cls, String str) {
        super(i, cls, str);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here, with the parameter reported as p0.
        Preconditions.checkNotNullParameter(inflater, "p0");
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // not yet attached to anything.
        View view = inflater.inflate(2131427369, null, false);
        // Id of the view being looked up, reported when it is missing.
        int missingId = 2131230819;
        // This id and the next are only checked for presence; their views are not passed to the
        // binding.
        if (ViewBindings.findChildViewById(view, 2131230819) != null) {
            missingId = 2131230820;
            if (ViewBindings.findChildViewById(view, 2131230820) != null) {
                missingId = 2131230830;
                // A view whose type does not match the cast throws ClassCastException instead of
                // the missing-view error.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230830);
                if (textView != null) {
                    missingId = 2131230831;
                    ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131230831);
                    if (firstImageView != null) {
                        missingId = 2131230879;
                        CoreSKULayout coreSkuLayout = (CoreSKULayout) ViewBindings.findChildViewById(view, 2131230879);
                        if (coreSkuLayout != null) {
                            missingId = 2131231092;
                            NormalSKULayout normalSkuLayout = (NormalSKULayout) ViewBindings.findChildViewById(view, 2131231092);
                            if (normalSkuLayout != null) {
                                missingId = 2131231129;
                                ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231129);
                                if (secondImageView != null) {
                                    missingId = 2131231199;
                                    // This id is also checked for presence only.
                                    if (ViewBindings.findChildViewById(view, 2131231199) != null) {
                                        missingId = 2131231231;
                                        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131231231);
                                        if (lottieView != null) {
                                            missingId = 2131231274;
                                            ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231274);
                                            if (thirdImageView != null) {
                                                missingId = 2131231306;
                                                MediaVideoView videoView = (MediaVideoView) ViewBindings.findChildViewById(view, 2131231306);
                                                if (videoView != null) {
                                                    // A root that is not a ConstraintLayout fails this
                                                    // cast with ClassCastException.
                                                    return new ActivitySubscribeBinding((ConstraintLayout) view, textView,
                                                            firstImageView, coreSkuLayout, normalSkuLayout, secondImageView,
                                                            lottieView, thirdImageView, videoView);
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
        }
        // If, say, the CoreSKULayout lookup returns null, missingId still holds that id, so the
        // message names that resource. An id with no resource name makes getResourceName throw
        // Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
