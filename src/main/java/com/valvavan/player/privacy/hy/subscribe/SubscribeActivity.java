/*
 * Runs the subscription paywall: bindView asks PlanSelector for a live or normal plan, records
 * that choice once for A/B reporting, plays a background video for the plan and shows the matching
 * SKU layout. The video follows the lifecycle: it starts in onResume, pauses in onPause and stops
 * in onDestroy. The boot type from planProvider decides whether closing the page opens
 * MainActivity, so a paywall shown as part of a boot hands over to the home screen.
 */
package com.valvavan.player.privacy.hy.subscribe;

import plan.PlanSelector;

import base.BaseActivity;

import app.binding.ActivitySubscribeBinding;

import androidx.core.view.ViewCompat;

import app.layout.InsetsAdjuster;
import app.layout.ActionClickListener;
import app.layout.DeferredAction;

import app.device3.DeviceInfo;

import app.device.AppContext;

import app.track.AfSignTask;
import app.track.AbTestTask;
import app.track.SdkClient;

import app.subscribe.SubscribeBindingInflater;
import app.subscribe.SubscribeClickListener;
import app.subscribe.LoadSkuResourcesCoroutine;

import app.home.TabConfigurator;

import app.core.ObjectHolder;

import app.tracking.EventTracker;

import app.text.StringUtil;

import config.AppConfig;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.EdgeToEdge;

import billing.PageType;
import subscribemodel.PaywallVideo;

import async.IoLauncher;

import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;
import com.valvavan.player.privacy.hy.subscribe.widget.CoreSKULayout;
import com.valvavan.player.privacy.hy.subscribe.widget.NormalSKULayout;

import fragment.FragmentCache;

import java.io.File;

import androidx.viewbinding.ViewBinding;

public final class SubscribeActivity extends BaseActivity {
    public static boolean isNormalFlag;
    public static boolean isLiveFlag;
    /** The server's payment.is_live_plan (written by HomeDataLoader): which SKU layout shows. */
    public static boolean isLivePlan;
    /**
     * Lazily supplies the PageType that getBootType returns.
     */
    public final FragmentCache planProvider;

    public SubscribeActivity() {
        super(SubscribeBindingInflater.INSTANCE);
        this.planProvider = new FragmentCache(new DeferredAction(8, this));
    }

    @Override
    public final void finish() {
        // For FirstBoot and NoFirstBoot, MainActivity is started before the page closes. Any other
        // boot type only closes the page.
        if (this.getBootType() == PageType.FirstBoot || this.getBootType() == PageType.NoFirstBoot) {
            this.startActivity(new Intent(this, MainActivity.class));
        }
        super.finish();
    }

    /**
     * stopPlayback is called after super.onDestroy, and only if the binding is not null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) this.binding;
        if (binding != null) {
            binding.videoView.stopPlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) this.binding;
        if (binding != null) {
            // The null check keeps a pause that comes before any binding from touching the video
            // view.
            binding.videoView.pausePlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) this.binding;
        if (binding != null) {
            // Playback restarts on every resume, including the first, which follows the
            // startPlayback call in bindView.
            binding.videoView.startPlayback();
        }
    }

    @Override
    public final boolean useEdgeToEdge() {
        return true;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivitySubscribeBinding binding = (ActivitySubscribeBinding) viewBinding;
        EdgeToEdge.enable(this);
        // PlanSelector.isLivePlan is asked three times in this method, and the branches assume it
        // gives the same answer each time.
        final String planType = PlanSelector.isLivePlan() ? "live_plan" : "normal_plan";
        // The A/B plan is stored and reported only the first time it is chosen
        if (EventTracker.currentSource == null) {
            EventTracker.currentSource = planType;
            final SharedPreferences pref = AppConfig.getPreferences();
            final SharedPreferences.Editor editor = pref.edit();
            // The plan is written under "core_ab_plan" so it is kept in preferences as well as in
            // memory.
            editor.putString("core_ab_plan", planType);
            editor.apply();
            // A new AbTestTask built from the sign task's context replaces the old one, the static
            // cache is set to the plan, and then refresh is called on the SDK client.
            final SdkClient sdkClient = (SdkClient) ObjectHolder.placeholder.sdkClient;
            final AfSignTask afSignTask = sdkClient.afSignTask;
            final AbTestTask abTestTask = new AbTestTask(afSignTask.context);
            AbTestTask.cachedAbTest = planType;
            afSignTask.abTestTask = abTestTask;
            sdkClient.refresh();
        }
        DeviceInfo.applyInsets(binding.closeButton, new InsetsAdjuster(7));
        View subscribeBtn = binding.subscribeButton;
        InsetsAdjuster spacingIns = new InsetsAdjuster(8);
        TabConfigurator listener = new TabConfigurator(1, spacingIns);
        // The subscribe button gets its insets through a window-insets listener wrapping adjuster
        // 8, whereas the close button uses applyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(subscribeBtn, listener);
        subscribeBtn.setOnClickListener(new ActionClickListener(binding, 2, this));
        View closeBtn = binding.closeButton;
        closeBtn.setOnClickListener(new SubscribeClickListener(this, 0));
        SubscribeClickListener agreementListener = new SubscribeClickListener(this, 1);
        binding.agreementLink.setOnClickListener(agreementListener);
        PaywallVideo flag;
        if (PlanSelector.isLivePlan()) {
            flag = PaywallVideo.Core;
        } else {
            flag = PaywallVideo.NORMAL;
        }
        String localFilePath;
        // Downloadable videos play from a local file in the files directory: a key k gives
        // tmp_k.mp4. Bundled videos play from an android.resource URI built from the package name
        // and resourceName.
        if (flag.downloadable) {
            // Downloaded videos are kept in the app's files directory
            File videoFile = new File(AppContext.getContext().getFilesDir(),
                    StringUtil.concat(new StringBuilder("tmp_"), flag.key, ".mp4"));
            // A missing file starts flag.download(), and the same path is used below either way.
            if (!videoFile.exists()) {
                flag.download();
            }
            localFilePath = videoFile.getPath();
        } else {
            localFilePath = "android.resource://com.valvavan.player.privacy.hy/" + flag.resourceName;
        }
        MediaVideoView videoView = binding.videoView;
        videoView.setDataSource(localFilePath, true);
        videoView.startPlayback();
        boolean isLive = PlanSelector.isLivePlan();
        CoreSKULayout coreLayout = binding.coreSkuLayout;
        NormalSKULayout normalLayout = binding.normalSkuLayout;
        // A live plan shows the core layout and launches LoadSkuResourcesCoroutine for it. A
        // normal plan shows the normal layout with no extra load. Each layout is bound with the
        // boot type.
        if (isLive) {
            DeviceInfo.hide(normalLayout);
            DeviceInfo.show(coreLayout);
            PageType bootType = this.getBootType();
            coreLayout.bind(bootType);
            IoLauncher.launch(this, new LoadSkuResourcesCoroutine(this, binding, null));
        } else {
            DeviceInfo.show(normalLayout);
            PageType bootType = this.getBootType();
            normalLayout.bind(bootType);
            DeviceInfo.hide(coreLayout);
        }
    }

    /**
     * The provider creates the value on the first call. The cast expects a PageType.
     */
    public final PageType getBootType() {
        return (PageType) this.planProvider.get();
    }
}
