/*
 * Shows full-screen images in a swipeable pager. Callers put the URL list and the start index in
 * static fields, and bindView builds the pager adapter from them. A tap on the close view goes to
 * the shared ClickHandler. Edge-to-edge is on, and insets are applied to the close view.
 */
package com.valvavan.player.privacy.hy.space;

import base.BaseActivity;

import databinding.ActivityImagePreviewBinding;

import app.device3.DeviceInfo;

import app.layout.InsetsAdjuster;

import app.privatespace.ImagePreviewAdapter;
import app.privatespace.ImagePreviewBindingInflater;
import app.privatespace.ImagePreviewItemBindingInflater;

import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.components.ClickHandler;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class ImagePreviewActivity extends BaseActivity {

    /**
     * Callers must set these before starting the activity; onDestroy clears them when the screen
     * closes, so the list is not kept alive, and keeps them for a screen made again (rotation).
     */
    public static List imageUrls;
    /**
     * Null means no start page was given.
     */
    public static Integer startPosition;

    public ImagePreviewActivity() {
        super(ImagePreviewBindingInflater.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the instance is torn down only to be recreated, so this test
        // decides whether the statics are kept.
        if (isFinishing()) {
            startPosition = null;
            imageUrls = null;
        }
    }

    @Override
    public final boolean useEdgeToEdge() {
        return true;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityImagePreviewBinding binding = (ActivityImagePreviewBinding) viewBinding;
        // This is enabled inside bindView, and useEdgeToEdge also returns true so the base class
        // knows.
        EdgeToEdge.enable(this);
        View root = binding.closeView;
        DeviceInfo.applyInsets(root, new InsetsAdjuster(4));
        root.setOnClickListener(new ClickHandler(8, this));
        ImagePreviewItemBindingInflater itemBindingInflater = ImagePreviewItemBindingInflater.INSTANCE;
        // The static is read once at bind time, so a later change does not reach a pager that is
        // already built.
        List urls = imageUrls;
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(itemBindingInflater, urls);
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        Integer position = startPosition;
        // Without a start position the pager opens on its first page. false jumps straight to the
        // position with no scroll animation, e.g. position 4 shows the fifth image at once.
        if (position != null) {
            viewPager.setCurrentItem(position.intValue(), false);
        }
    }
}
