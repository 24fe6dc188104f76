/*
 * Shows a screen with a back button and a set button, each wired to a SetLaunchIconClickListener
 * whose second argument (0 or 1) tells it which button it serves. The binding comes from the
 * inflater passed to the base class.
 */
package com.valvavan.player.privacy.hy.func;

import base.BaseActivity;

import app.databinding.ActivitySetLaunchIconBinding;
import androidx.viewbinding.ViewBinding;

import app.ui.components.SetLaunchIconBindingInflater;
import app.ui.components.SetLaunchIconClickListener;

public final class SetLaunchIconActivity extends BaseActivity {

    public static final int STABLE = 0;
    public static final int DEFAULT_MODE = 0;

    public SetLaunchIconActivity() {
        super(SetLaunchIconBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        final ActivitySetLaunchIconBinding binding = (ActivitySetLaunchIconBinding) viewBinding;
        binding.backButton.setOnClickListener(new SetLaunchIconClickListener(this, 0));
        binding.setButton.setOnClickListener(new SetLaunchIconClickListener(this, 1));

    }
}
