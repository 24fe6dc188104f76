/*
 * Home page screen that wires the FragmentHomePageBinding to navigation, animation and visibility
 * rules. When the binding is ready, it attaches ClickActionListener codes to the two card rows and
 * the promo card, builds a looping nudge animation, and then applies the launch-icon and banner
 * visibility rules. The animation runs only between onResume and onPause, and a subscription
 * change re-runs only the banner rule.
 */
package app.home.pages;

import bindings.FragmentHomePageBinding;
import bindings.ItemRowBinding;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.valvavan.player.privacy.hy.main.widget.HotVideoLayout;
import com.valvavan.player.privacy.hy.main.widget.RecommendWallpaperLayout;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import config.AppConfig;
import base.BaseFragment;
import common.Dimens;
import app.device3.DeviceInfo;
import app.data.AppData;
import subscription.SubscriptionObserver;
import app.layout.InsetsAdjuster;
import app.model.MainModel;
import androidx.viewbinding.ViewBinding;
import runtime.Preconditions;

public final class HomePageFragment extends BaseFragment implements SubscriptionObserver {
    /**
     * Null until the binding has been set up; both lifecycle callbacks check for that.
     */
    public ObjectAnimator previewAnimator;

    public HomePageFragment() {
        super(HomePageBindingFactory.INFLATER);
    }

    @Override
    public final void initView(ViewBinding binding) {
        onBindingCreated(binding);
    }

    public final void onBindingCreated(ViewBinding layoutBinding) {
        FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) layoutBinding;
        Preconditions.requireNonNullParameter(homeBinding, "viewBinding");
        DeviceInfo.applyInsets(homeBinding.headerImage, new InsetsAdjuster(1));
        ItemRowBinding spaceRow = homeBinding.spaceRow;
        // On the space row, codes 0 and 1 open the two spaces; on the tools row below, codes 2 and
        // 3 open the password and launch-icon screens.
        spaceRow.leadingItem.setOnClickListener(new ClickActionListener(spaceRow, this, 0));
        spaceRow.trailingItem.setOnClickListener(new ClickActionListener(spaceRow, this, 1));
        ItemRowBinding toolsRow = homeBinding.toolsRow;
        ((MaterialCardView) toolsRow.leadingItem).setOnClickListener(new ClickActionListener(toolsRow, this, 2));
        ((MaterialCardView) toolsRow.trailingItem).setOnClickListener(new ClickActionListener(toolsRow, this, 3));
        View view = homeBinding.pointerImage;
        // Moves the pointer between its current X offset minus 10 converted by Dimens.toPxFloat,
        // and that offset.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{view.getTranslationX() - Dimens.toPxFloat(Float.valueOf(10.0f)), view.getTranslationX()});
        ofFloat.setDuration(500);
        // Repeat mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so the pointer swings
        // back and forth every 500 ms until it is paused.
        ofFloat.setRepeatMode(2);
        ofFloat.setRepeatCount(-1);
        ofFloat.setStartDelay(100);
        // Created here but only started in onResume(), so it runs only while the fragment is active.
        this.previewAnimator = ofFloat;
        // The promo card uses the one-argument listener, which opens the main page.
        homeBinding.promoCard.setOnClickListener(new ClickActionListener(this));
        refreshLaunchIconCard();
        refreshBannerVisibility();
    }

    public final void refreshLaunchIconCard() {
        // Does nothing while this.binding is null, so callers need not check the view's state
        // first.
        FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) this.binding;
        if (homeBinding != null) {
            MainModel mainModel = AppData.mainData;
            boolean showCard = false;
            // The card is shown only when the main data, its launch-icon config and that config's
            // flag are all present and true; while the data is not loaded yet, the card stays
            // hidden.
            if (!(mainModel == null || mainModel.appInfoModel == null || !mainModel.appInfoModel.showSetLaunchIcon)) {
                showCard = true;
            }
            // Shown again when a later catalogue allows it; hidden below when it does not.
            ((MaterialCardView) homeBinding.toolsRow.trailingItem).setVisibility(0);
            // Otherwise it is set to 4, INVISIBLE, which keeps the card's space in the row's
            // layout.
            if (!showCard) {
                ((MaterialCardView) homeBinding.toolsRow.trailingItem).setVisibility(4);
            }
        }
    }

    public final void refreshBannerVisibility() {
        FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) this.binding;
        if (homeBinding != null) {
            boolean liveFlag = SubscribeActivity.isLiveFlag;
            CardView cardView = homeBinding.promoCard;
            RecommendWallpaperLayout recommendWallpaperLayout = homeBinding.recommendWallpaperLayout;
            HotVideoLayout hotVideoLayout = homeBinding.hotVideoLayout;
            // With the live flag set, the promo is hidden and exactly one of the hot-video and
            // recommended-wallpaper layouts is shown, chosen by AppConfig. With it clear, the
            // promo is shown, hot video follows AppConfig and recommended wallpapers are always
            // hidden.
            if (liveFlag) {
                DeviceInfo.hide(cardView);
                if (AppConfig.isHotVideoEnabled()) {
                    DeviceInfo.show(hotVideoLayout);
                    DeviceInfo.hide(recommendWallpaperLayout);
                    return;
                }
                DeviceInfo.show(recommendWallpaperLayout);
                DeviceInfo.hide(hotVideoLayout);
                return;
            }
            DeviceInfo.show(cardView);
            if (AppConfig.isHotVideoEnabled()) {
                DeviceInfo.show(hotVideoLayout);
            } else {
                DeviceInfo.hide(hotVideoLayout);
            }
            DeviceInfo.hide(recommendWallpaperLayout);
        }
    }

    public final void onStatusChanged() {
        refreshBannerVisibility();
    }

    @Override
    public final void onSubscriptionChanged() {
        onStatusChanged();
    }

    public final void onPause() {
        super.onPause();
        Animator animator = this.previewAnimator;
        if (animator != null) {
            // The animation is paused while inactive and restarted in onResume().
            animator.pause();
        }
    }

    public final void onResume() {
        super.onResume();
        ObjectAnimator objectAnimator = this.previewAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
    }
}
