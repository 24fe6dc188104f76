package com.valvavan.player.privacy.hy.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.LaunchAgreementDialog;
import app.launch.LaunchCallback;

import billing.PageType;

import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import config.AppConfig;

/**
 * The default launcher entry. The first launch asks for the privacy agreement; once it is agreed,
 * every launch goes on into the app at once.
 */
public final class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to false, so a fresh install or cleared data always shows the
        // agreement again.
        if (AppConfig.getPreferences().getBoolean("is_use_agreement", false)) {
            enterApp(this, false);
            // The return keeps the dialog from being shown over an activity that enterApp has
            // already finished.
            return;
        }
        LaunchAgreementDialog dialog = new LaunchAgreementDialog(this, new LaunchCallback(this, 0));
        // Only agree or decline closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Goes on into the app and closes the caller: the paywall first unless subscribed (it opens
     * the main screen when closed), else the main screen.
     */
    public static void enterApp(Activity from, boolean firstBoot) {
        if (AppConfig.isSubscribed()) {
            from.startActivity(new Intent(from, MainActivity.class));
        } else {
            PageType entry = firstBoot ? PageType.FirstBoot : PageType.NoFirstBoot;
            from.startActivity(new Intent(from, SubscribeActivity.class).putExtra("from", entry.name));
        }
        // Finishing the caller keeps it off the back stack, so back from the next screen never
        // returns to it.
        from.finish();
    }
}
