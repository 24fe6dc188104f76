/*
 * Handles clicks on the Me page rows for one owning MePageFragment. Each instance is fixed to the
 * single action it was given at construction.
 */
package app.home.pages;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import billing.PageType;

import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;
import com.valvavan.player.privacy.hy.settings.SettingsActivity;

/**
 * Click handler for the Me page rows; action picks the target: 0 opens feedback, 1 opens settings,
 * any other value asks MainActivity.openPage for the Me page's VIP entry (the paywall while not
 * subscribed).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Supplies both the context for the Intent and the startActivity call.
     */
    public final MePageFragment owner;

    public MenuClickListener(MePageFragment mePageFragment, int i) {
        this.action = i;
        this.owner = mePageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 use requireActivity, which throws IllegalStateException if the fragment is
        // not attached to an activity.
        Fragment fragment = this.owner;
        Intent intent;
        switch (this.action) {
            case 0:
                intent = new Intent(fragment.requireActivity(), FeedbackActivity.class);
                fragment.startActivity(intent);
                return;
            case 1:
                intent = new Intent(fragment.requireActivity(), SettingsActivity.class);
                fragment.startActivity(intent);
                return;
            default:
                // getActivity may return null here. A null host, or a host other than
                // MainActivity, fails the instanceof test, and the click then does nothing.
                FragmentActivity host = fragment.getActivity();
                MainActivity mainActivity = null;
                if (host instanceof MainActivity) {
                    mainActivity = (MainActivity) host;
                }
                if (mainActivity != null) {
                    mainActivity.openPage(PageType.MePage, null);
                    return;
                }
                return;
        }
    }
}
