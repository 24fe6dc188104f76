/*
 * Shows the about screen: the base activity inflates the view through the inflater passed to its
 * constructor, then calls bindView, which wires the back button and fills in the version line.
 */
package com.valvavan.player.privacy.hy.settings;

import base.BaseActivity;

import databinding.ActivityAboutMeBinding;

import settingspage.AboutMeBindingInflater;

import app.ui.components.ClickHandler;

import androidx.viewbinding.ViewBinding;

public final class AboutMeActivity extends BaseActivity {
    /** Read by the click handlers for no effect (left over from a companion object). */
    public static int unused;

    public AboutMeActivity() {
        super(AboutMeBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityAboutMeBinding binding = (ActivityAboutMeBinding) viewBinding;
        binding.backButton.setOnClickListener(new ClickHandler(5, this));
        // The version line is a fixed string and is not read from the installed package at run
        // time.
        binding.versionText.setText("版本名称：1.0.1 ｜ 版本号：2");
    }
}
