package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;
import com.valvavan.player.privacy.hy.subscribe.widget.CoreSKULayout;
import com.valvavan.player.privacy.hy.subscribe.widget.NormalSKULayout;

/**
 * Views of activity_subscribe (the paywall), built by SubscribeBindingInflater.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
    /**
     * The root of activity_subscribe, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    /** The VIP-agreement link (tv_vip_agreement). */
    public final TextView agreementLink;
    /**
     * Closes the paywall.
     */
    public final ImageView closeButton;
    /**
     * Shows the core SKU; coreFile shows its resource.
     */
    public final CoreSKULayout coreSkuLayout;
    /**
     * Shows the normal SKU; normalFile shows its resource.
     */
    public final NormalSKULayout normalSkuLayout;
    /** Shows the core SKU resource (lottie_core_file). */
    public final ImageView coreFile;
    /**
     * An animated Lottie view that acts as the subscribe button.
     */
    public final LottieAnimationView subscribeButton;
    /** Shows the normal SKU resource (thumbnail). */
    public final ImageView normalFile;
    public final MediaVideoView videoView;

    /**
     * Views are passed in, not looked up, so argument order must match the parameter list exactly.
     */
    public ActivitySubscribeBinding(ConstraintLayout rootView, TextView agreementLink, ImageView closeButton,
            CoreSKULayout coreSkuLayout, NormalSKULayout normalSkuLayout, ImageView coreFile,
            LottieAnimationView subscribeButton, ImageView normalFile, MediaVideoView videoView) {
        this.rootView = rootView;
        this.agreementLink = agreementLink;
        this.closeButton = closeButton;
        this.coreSkuLayout = coreSkuLayout;
        this.normalSkuLayout = normalSkuLayout;
        this.coreFile = coreFile;
        this.subscribeButton = subscribeButton;
        this.normalFile = normalFile;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
