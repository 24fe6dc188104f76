package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Wait.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActivitySubscribeBinding;
import billing.PageType;
import config.AppConfig;
import testsupport.StandInApp;

/** J13: the paywall opened at boot, a SKU chosen, subscribe tapped, against the order and Alipay stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SubscribePayTest {
    private static final String CREATE_PATH = "/cn/trade/alipay/app/pay/create";

    @Rule
    public final StandInApp standIn = new StandInApp();

    /** Opens the paywall as LaunchActivity does at first boot. */
    private static SubscribeActivity openAtBoot() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class)
                .putExtra("from", PageType.FirstBoot.name);
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        // Lets the page's posted setup work finish before the SKU cards are used.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the first SKU card of the normal layout (not the one preselected) and returns its SKU. */
    private static String selectFirstSku(ActivitySubscribeBinding binding) {
        assertEquals(View.VISIBLE, binding.normalSkuLayout.getVisibility());
        // Child 0 is not the preselected card, so this click really changes the selection.
        binding.normalSkuLayout.getChildAt(0).performClick();
        return binding.normalSkuLayout.getSelectSkuInfo().productId;
    }

    /** Taps subscribe: the loading dialog shows until the payment's answer is handled. */
    private static Dialog tapSubscribe(ActivitySubscribeBinding binding) {
        binding.subscribeButton.performClick();
        // Right after the click, the latest dialog must be the loading one; any other dialog shown
        // first breaks this.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        return loading;
    }

    @Test
    public void subscribeAnsweredUnpaidKeepsUserUnpaidAndCloseOpensMain() throws Exception {
        assertFalse(AppConfig.isSubscribed());
        SubscribeActivity activity = openAtBoot();
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) activity.binding;
        String sku = selectFirstSku(binding);
        assertEquals("vip_week", sku);

        Dialog loading = tapSubscribe(binding);
        waitFor(() -> !loading.isShowing());

        JSONArray orders = new JSONArray(standIn.server.get("_orders"));
        assertEquals(1, orders.length());
        assertEquals(sku, orders.getJSONObject(0).getString("order_sku"));
        assertEquals("week", orders.getJSONObject(0).getString("order_cycle"));
        // Cancelled (6001) only hides the loading: no failure toast, not subscribed, the page stays.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.isSubscribed());
        assertFalse(activity.isFinishing());

        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void answerPaidByTestMakesUserSubscribedAndFinishes() throws Exception {
        SubscribeActivity activity = openAtBoot();
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) activity.binding;
        PayTask.answerPaidForTest(selectFirstSku(binding));

        tapSubscribe(binding);
        waitFor(activity::isFinishing);

        assertTrue(AppConfig.isSubscribed());
        assertEquals(activity.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderServerFailingThreeTimesToastsAndLeavesUserUnpaid() throws Exception {
        // The create path answers 500 to its next three requests. The client gives up after the
        // third, as the request count below checks.
        standIn.server.control(new JSONObject().put("fail", new JSONObject().put("path", CREATE_PATH).put("count", 3).put("status", 500)).toString());
        SubscribeActivity activity = openAtBoot();
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) activity.binding;
        selectFirstSku(binding);

        Dialog loading = tapSubscribe(binding);
        waitFor(() -> !loading.isShowing());

        assertEquals(activity.getString(R.string.pay_order_fail), ShadowToast.getTextOfLatestToast());
        // Exactly three POSTs: one more or one fewer try fails this.
        assertEquals(3, standIn.server.countRequests("POST", CREATE_PATH));
        assertFalse(AppConfig.isSubscribed());
        assertFalse(activity.isFinishing());
    }
}
