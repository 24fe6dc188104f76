/*
 * Me page fragment: its base class gets the Me page binding factory. initView applies insets to
 * the top bar, wires three row listeners, and shows or hides the subscribe row. As a subscription
 * observer, it refreshes that row when notified.
 */
package app.home.pages;

import android.view.View;

import base.BaseFragment;
import databinding.FragmentMePageBinding;
import app.device3.DeviceInfo;
import runtime.Preconditions;
import app.layout.InsetsAdjuster;
import subscription.SubscriptionObserver;
import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

public final class MePageFragment extends BaseFragment implements SubscriptionObserver {
    public MePageFragment() {
        super(MePageBindingFactory.INSTANCE);
    }

    @Override // base.BaseFragment
    public final void initView(ViewBinding viewBinding) {
        int i;
        FragmentMePageBinding fragmentMePageBinding = (FragmentMePageBinding) viewBinding;
        Preconditions.checkNotNull(fragmentMePageBinding, "viewBinding");
        DeviceInfo.applyInsets(fragmentMePageBinding.topBar, new InsetsAdjuster(2));
        // Actions 0, 1 and 2 select the feedback, settings and VIP branches of MenuClickListener.
        fragmentMePageBinding.feedbackView.setOnClickListener(new MenuClickListener(this, 0));
        fragmentMePageBinding.settingsView.setOnClickListener(new MenuClickListener(this, 1));
        View subscribeView = fragmentMePageBinding.subscribeView;
        subscribeView.setOnClickListener(new MenuClickListener(this, 2));
        // 8 is View.GONE and 0 is View.VISIBLE, so the subscribe row is removed from the layout
        // while SubscribeActivity.isLiveFlag is true.
        if (SubscribeActivity.isLiveFlag) {
            i = 8;
        } else {
            i = 0;
        }
        subscribeView.setVisibility(i);
    }

    @Override // subscription.SubscriptionObserver
    public final void onSubscriptionChanged() {
        FragmentMePageBinding fragmentMePageBinding = (FragmentMePageBinding) binding;
        // A null binding means there is no view to update, so the notification is ignored.
        if (fragmentMePageBinding == null) {
            return;
        }
        View subscribeView = fragmentMePageBinding.subscribeView;
        if (subscribeView == null) {
            return;
        }
        DeviceInfo.refresh(subscribeView);
    }
}
