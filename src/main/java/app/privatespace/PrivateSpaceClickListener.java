/*
 * Routes clicks on the private-space screen by action code. Code 0 goes back; codes 1 and 2 pass a
 * PrivateSpaceAction with isOn true or false to the activity's presenter; any other code passes a
 * LaunchCallback of kind 1.
 */
package app.privatespace;

import android.view.View;

import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import app.launch.LaunchCallback;

public final class PrivateSpaceClickListener implements View.OnClickListener {
    public final int action;
    public final PrivateSpaceActivity activity;

    public PrivateSpaceClickListener(PrivateSpaceActivity privateSpaceActivity, int action) {
        this.action = action;
        this.activity = privateSpaceActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivateSpaceActivity privateSpaceActivity = this.activity;
        switch (this.action) {
            case 0:
                privateSpaceActivity.onBackPressed();
                return;
            case 1:
                privateSpaceActivity.getClass();
                // isOn true here makes the later confirmation use TipsDialog mode 1 and export
                // each item before deleting it; code 2 gives mode 0 and no export.
                privateSpaceActivity.presenter.request(privateSpaceActivity, new PrivateSpaceAction(privateSpaceActivity, true));
                return;
            case 2:
                privateSpaceActivity.getClass();
                privateSpaceActivity.presenter.request(privateSpaceActivity, new PrivateSpaceAction(privateSpaceActivity, false));
                return;
            default:
                privateSpaceActivity.presenter.request(privateSpaceActivity, new LaunchCallback(privateSpaceActivity, 1));
                return;
        }
    }
}
