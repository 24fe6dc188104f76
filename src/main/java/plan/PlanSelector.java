package plan;

import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import config.AppConfig;

/**
 * Which SKU layout the paywall shows: the server's payment.is_live_plan as HomeDataLoader last
 * read it, else the value it stored for the next start.
 */
public final class PlanSelector {
    private PlanSelector() {
    }

    public static boolean isLivePlan() {
        // Either source being true selects the live layout. A false in-memory flag falls back to
        // the preference stored for the next start.
        return SubscribeActivity.isLivePlan || AppConfig.getPreferences().getBoolean("is_use_live_plan", false);
    }
}
