/*
 * One click listener serves three screens, and action chooses which. Action 0 shows or hides the
 * media-play panel based on whether its green background is visible. Action 1 saves feedback and
 * closes the feedback screen. Any other value starts a subscription payment for the selected plan.
 * The meaning of owner and argument changes with action, and each case casts them to different
 * types. A mismatched pair fails with a ClassCastException on click.
 */
package app.layout;

import async.IoLauncher;
import android.content.SharedPreferences;
import android.view.View;

import device.info.Analytics;
import billing.SubscriptionPlan;
import base.BaseActivity;
import config.AppConfig;
import databinding.ActivityFeedbackBinding;
import app.databinding.ActivityMediaPlayBinding;
import app.binding.ActivitySubscribeBinding;
import app.util3.ViewUtils;
import runtime.Preconditions;
import app.subscribe.AlipayPaymentCoroutine;
import plan.PlanSelector;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

final public class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 goes to the subscription case.
     */
    public final int action;
    public final Object owner;
    public final Object argument;

    public ActionClickListener(final Object owner, final int action, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        final Object secondVal = this.argument;
        final Object firstVal = this.owner;
        switch (action) {
            case 0:
                final int visible = View.VISIBLE;
                // isGone is true when the background is INVISIBLE or GONE, so the panel is then
                // shown; a VISIBLE background gives setPanelVisible(false) and hides it.
                final boolean isGone = ((ActivityMediaPlayBinding) secondVal).greenBackground.getVisibility() != visible;
                ((MediaPlayActivity) firstVal).setPanelVisible(isGone);
                break;
            case 1:
                final ActivityFeedbackBinding binding = (ActivityFeedbackBinding) firstVal;
                final CharSequence text = binding.contactInput.getText();
                final String content = binding.contentInput.getText().toString();
                final String account = text.toString();
                // The event is logged on every submit, even when the content or the contact is
                // empty.
                Analytics.logEvent("feedback_content", content, account, null, 10);
                // Only a non-empty contact is stored under "user_contact"; an empty field leaves
                // any contact saved earlier unchanged.
                if (text.length() > 0) {
                    SharedPreferences preference = AppConfig.getPreferences();
                    Preconditions.checkValue(preference, "<get-appInfoSP>(...)");
                    final android.content.SharedPreferences.Editor editor = preference.edit();
                    Preconditions.checkValue(editor, "editor");
                    editor.putString("user_contact", text.toString());
                    // apply writes in the background, so the toast and finish below do not wait
                    // for the write.
                    editor.apply();
                }
                final FeedbackActivity feedbackActivity = (FeedbackActivity) secondVal;
                ViewUtils.showToast(feedbackActivity, R.string.common_commited);
                feedbackActivity.finish();
                break;
            default:
                SubscriptionPlan plan = null;
                // PlanSelector.isLivePlan picks which of the two SKU layouts the selection is read
                // from; the binding type is the same either way.
                final boolean isDesignModeEnabled = PlanSelector.isLivePlan();
                if (isDesignModeEnabled) {
                    final ActivitySubscribeBinding binding1 = (ActivitySubscribeBinding) firstVal;
                    plan = binding1.coreSkuLayout.getSelectSkuInfo();
                } else {
                    final ActivitySubscribeBinding binding2 = (ActivitySubscribeBinding) firstVal;
                    plan = binding2.normalSkuLayout.getSelectSkuInfo();
                }
                // With no plan selected the click does nothing: no loading indicator and no
                // payment.
                if (plan != null) {
                    final SubscribeActivity subActivity = (SubscribeActivity) secondVal;
                    // Loading is shown before the payment coroutine is launched, so it is already
                    // visible while that task runs.
                    BaseActivity.showLoading(subActivity);
                    IoLauncher.launch(subActivity, new AlipayPaymentCoroutine(plan, subActivity, null));
                }
                break;
        }
    }
}
