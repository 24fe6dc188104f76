package com.valvavan.player.privacy.hy.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Where the calculator lets the user in once the password is typed: goes on into the app as a
 * later launch does.
 */
public final class AppSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false, so an unsubscribed user reaches the paywall tagged NoFirstBoot, as on any
        // later launch.
        LaunchActivity.enterApp(this, false);
    }
}
