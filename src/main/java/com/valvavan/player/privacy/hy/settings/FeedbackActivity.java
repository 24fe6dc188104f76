/*
 * Runs the feedback form: bindView wires the back and submit buttons and a watcher on the content
 * field, starts with submit disabled, and prefills the contact field from the saved "user_contact"
 * preference. setSubmitEnabled changes the enabled state and the alpha together, so the button
 * looks dimmed whenever it cannot be pressed.
 */
package com.valvavan.player.privacy.hy.settings;

import base.BaseActivity;

import databinding.ActivityFeedbackBinding;

import settingspage.FeedbackBindingInflater;

import android.content.SharedPreferences;
import android.view.View;

import config.AppConfig;

import app.ui.components.ClickHandler;
import app.ui.components.MultiTextWatcher;

import app.layout.ActionClickListener;

import androidx.viewbinding.ViewBinding;

public final class FeedbackActivity extends BaseActivity {
    /** Read by the click handlers for no effect (left over from a companion object). */
    public static int unused;

    public FeedbackActivity() {
        super(FeedbackBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) viewBinding;
        binding.backButton.setOnClickListener(new ClickHandler(6, this));
        // This reads this.binding rather than the argument, so if the base class has not stored
        // the binding yet, the call does nothing.
        setSubmitEnabled(false);
        binding.submitButton.setOnClickListener(new ActionClickListener(binding, 1, this));
        binding.contentInput.addTextChangedListener(new MultiTextWatcher(2, this));
        final SharedPreferences pref = AppConfig.getPreferences();
        // The null default means a missing key leaves the contact field as inflated instead of
        // clearing it.
        final String contact = pref.getString("user_contact", null);
        if (contact != null) {
            binding.contactInput.setText(contact);
        }
    }

    /**
     * Returns the binding, or null before one exists. For example, false gives enabled off and
     * alpha 0.4, and true gives enabled on and alpha 1.0.
     */
    public final ActivityFeedbackBinding setSubmitEnabled(final boolean state) {
        final ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.binding;
        if (binding != null) {
            View submitBtn = binding.submitButton;
            if (state) {
                submitBtn.setEnabled(true);
                submitBtn.setAlpha(1.0f);
            } else {
                submitBtn.setEnabled(false);
                submitBtn.setAlpha(0.4f);
            }
    } return binding;
    }
}
