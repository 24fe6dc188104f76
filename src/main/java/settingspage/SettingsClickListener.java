package settingspage;

import android.content.Intent;
import android.view.View;

import app.compat.PrefsStore;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.settings.AboutMeActivity;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;
import com.valvavan.player.privacy.hy.settings.SettingsActivity;

/**
 * The rows of the settings screen: 0 back, 1 feedback, 2 the privacy policy page, 3 about.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Goes through the dispatcher so that registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                return;
            case 2:
                // The page is titled with the privacy_policy string.
                PrefsStore.openWebPage(activity, R.string.privacy_policy, "http://oss.example/quickplayer/ppolicy.html");
                return;
            // Any kind outside 0 to 2 also opens the about screen.
            default:
                activity.startActivity(new Intent(activity, AboutMeActivity.class));
        }
    }
}
