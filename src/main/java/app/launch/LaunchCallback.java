package app.launch;

import android.app.Activity;
import android.content.Intent;

import com.valvavan.player.privacy.hy.launch.LaunchActivity;
import com.valvavan.player.privacy.hy.space.AlbumListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A yes/no answer handed on by kind. 0: the launch agreement (LaunchActivity), yes goes on into the
 * app, no leaves. 1: the media permission (PrivateSpaceActivity), yes opens the album list.
 */
public final class LaunchCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public LaunchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        // Anything but Boolean.TRUE, null included, counts as no.
        boolean yes = Boolean.TRUE.equals(answer);
        switch (kind) {
            case 0:
                LaunchActivity launchActivity = (LaunchActivity) owner;
                if (yes) {
                    LaunchActivity.enterApp(launchActivity, true);
                } else {
                    launchActivity.finish();
                }
                break;
            // Every kind other than 0 lands here; a no does nothing, so the user stays on the
            // current screen.
            default:
                if (yes) {
                    // Here owner only needs to be an Activity.
                    Activity activity = (Activity) owner;
                    activity.startActivity(new Intent(activity, AlbumListActivity.class));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
