/*
 * Shows the settings menu: bindView gives each of the four rows its own SettingsClickListener
 * tagged with an index (0 back, 1 feedback, 2 privacy, 3 about), so one listener class serves
 * every row, told apart by that index.
 */
package com.valvavan.player.privacy.hy.settings;

import base.BaseActivity;

import databinding.ActivitySettingsBinding;

import settingspage.SettingsClickListener;
import settingspage.SettingsBindingInflater;

import androidx.viewbinding.ViewBinding;

public final class SettingsActivity extends BaseActivity {
    public SettingsActivity() {
        super(SettingsBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivitySettingsBinding binding = (ActivitySettingsBinding) viewBinding;
        binding.backButton.setOnClickListener(new SettingsClickListener(this, 0));
        binding.feedbackItem.setOnClickListener(new SettingsClickListener(this, 1));
        binding.privacyItem.setOnClickListener(new SettingsClickListener(this, 2));
        binding.aboutItem.setOnClickListener(new SettingsClickListener(this, 3));
    }
}
