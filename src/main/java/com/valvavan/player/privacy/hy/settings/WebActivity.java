/*
 * Shows a page in a WebView: the title and the URL come from the starting intent's "title" and
 * "url" extras, and the WebView gets its client before any page is loaded.
 */
package com.valvavan.player.privacy.hy.settings;

import base.BaseActivity;

import databinding.ActivityWebBinding;

import settingspage.WebBindingInflater;
import settingspage.WebPageClient;

import android.webkit.WebView;

import app.ui.components.ClickHandler;

import androidx.viewbinding.ViewBinding;
import com.valvavan.player.privacy.hy.R;

public final class WebActivity extends BaseActivity {
    /** Read by the click handlers for no effect (left over from a companion object). */
    public static int unused;

    public WebActivity() {
        super(WebBindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityWebBinding binding = (ActivityWebBinding) viewBinding;
        binding.backButton.setOnClickListener(new ClickHandler(7, this));
        // Without a title extra, the privacy policy string is used.
        final int titleResId = getIntent().getIntExtra("title", R.string.privacy_policy);
        binding.titleText.setText(titleResId);
        final WebView webView = binding.webView;
        WebPageClient webViewClient = new WebPageClient(this, 0);
        // The client is set before loadUrl, so the first page already goes through it.
        webView.setWebViewClient(webViewClient);
        setupWindow(this);
        final String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
