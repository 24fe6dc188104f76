/*
 * Bottom tab bar that keeps one CheckedTextView checked and asks the activity to show the fragment
 * paired with it. Each CampaignResult from getDataArrays pairs a tab view in first with a Fragment
 * in second. onFinishInflate registers this as every tab's click listener, and onClick, whether
 * from a tap or from setCurrentTab, updates checked states, currentTab and the shown fragment. The
 * subscribe view's visibility is set once, at inflation.
 */
package com.valvavan.player.privacy.hy.main.widget;

import config.AppConfig;
import app.device3.DeviceInfo;
import app.lang.CampaignResult;
import fragment.FragmentCache;
import app.ui.home.MainTabListener;
import app.layout.DeferredAction;
import runtime.Preconditions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import java.util.List;

public final class MainBottomTabLayout extends LinearLayout implements View.OnClickListener {
    public final FragmentCache dataHolder;
    public CheckedTextView currentTab;
    public MainTabListener mainTabLayoutListener;
    public View subscribeView;
    public static final int ZERO = 0;
    public final MainTabListener getOnMainTabLayoutListener() {
        return this.mainTabLayoutListener;
    }

    public final void setOnMainTabLayoutListener(MainTabListener listener) {
        this.mainTabLayoutListener = listener;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        for (CampaignResult tabBean : this.getDataArrays()) {
            ((CheckedTextView) tabBean.first).setOnClickListener(this);
        }

        this.subscribeView = findViewById(R.id.tvSubscribe);
        if (this.subscribeView != null) {
            // DeviceInfo.show is called only when neither SubscribeActivity.isLiveFlag nor
            // AppConfig.isSubscribed() holds; either one leads to DeviceInfo.hide.
            if (SubscribeActivity.isLiveFlag) {
                DeviceInfo.hide(this.subscribeView);
            } else if (AppConfig.isSubscribed()) {
                DeviceInfo.hide(this.subscribeView);
            } else {
                DeviceInfo.show(this.subscribeView);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // A click on the tab that is already current does nothing; currentTab starts null, so the
        // first click always passes. If v matches no entry, every tab ends unchecked and
        // currentTab keeps its old value.
        if (!Preconditions.areEqual(this.currentTab, v)) {
            for (CampaignResult record : this.getDataArrays()) {
                if (Preconditions.areEqual(v, record.first)) {
                    ((CheckedTextView) record.first).setChecked(true);
                    this.currentTab = (CheckedTextView) record.first;
                    // The listener is cast to MainActivity, so any other MainTabListener
                    // implementation set here throws ClassCastException on a tab change.
                    if (this.mainTabLayoutListener != null) {
                        ((MainActivity) this.mainTabLayoutListener).showFragment((Fragment) record.second);
                    }
                } else {
                    ((CheckedTextView) record.first).setChecked(false);
                }
            }
        }
    }

    public final void setCurrentTab(Class<? extends Fragment> fragmentCls) {
        Preconditions.checkNotNullParameter(fragmentCls, "fragmentCls");
        CampaignResult instance = null;
        // Picks the first entry whose fragment is an instance of fragmentCls, subclasses included;
        // with no match nothing changes. Example: a list holding two fragments of that class
        // selects the earlier tab.
        for (CampaignResult candidate : this.getDataArrays()) {
            if (fragmentCls.isInstance(candidate.second)) {
                instance = candidate;
                break;
            }
        }
        CampaignResult record = instance;
        if (record != null) {
            this.onClick((View)record.first);
        }
    }

    private final List<CampaignResult> getDataArrays() {
        return (List) this.dataHolder.get();
    }

    public MainBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeferredAction function = new DeferredAction(3, this);
        this.dataHolder = new FragmentCache(function);
    }
}
