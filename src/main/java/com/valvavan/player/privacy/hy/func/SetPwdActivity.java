/*
 * Hosts the password-setting flow: the screen has a back button handled by a ClickHandler and a
 * container that ActivityHostFragment fills once the view is bound.
 */
package com.valvavan.player.privacy.hy.func;

import base.BaseActivity;

import app.databinding.ActivitySetPwdBinding;
import androidx.viewbinding.ViewBinding;

import app.ui.components.ClickHandler;
import app.ui.components.SetPwdBindingInflater;

import app.lock.ActivityHostFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SetPwdActivity extends BaseActivity {

    public static final int STABLE = 0;
    public static final int DEFAULT_MODE = 0;

    public SetPwdActivity() {
        super(SetPwdBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        final ActivitySetPwdBinding binding = (ActivitySetPwdBinding) viewBinding;
        binding.backButton.setOnClickListener(new ClickHandler(1, this));

        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever is already in the container, so binding again leaves one
        // fragment rather than stacking them; commit runs asynchronously, so the fragment is not
        // yet attached when bindView returns.
        transaction.replace(binding.container.getId(), new ActivityHostFragment());
        transaction.commit();
    }
}
