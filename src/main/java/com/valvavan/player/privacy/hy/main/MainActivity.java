package com.valvavan.player.privacy.hy.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import com.valvavan.player.privacy.hy.func.SetPwdActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import app.concurrent.TaskThread;
import app.data.AppData;
import app.databinding.ActivityMainBinding;
import app.home.HomeDataLoader;
import app.home.pages.HomePageFragment;
import app.layout.DeferredAction;
import app.layout.MainBindingInflater;
import app.layout.MainResultCallback;
import app.model.HotVideoItem;
import app.ui.home.MainTabListener;
import base.BaseActivity;
import billing.PageType;
import config.AppConfig;
import fragment.FragmentCache;
import subscription.SubscriptionObserver;
import ui.player.Task;

/**
 * The main screen: the pages Home, Wallpaper and Me under the bottom tab bar. On start it shows
 * loading and fetches the catalogue off the main thread; MainResultCallback hands it to the pages.
 * openPage is the paywall in front of every feature the pages open.
 */
public final class MainActivity extends BaseActivity implements MainTabListener {
    public static int selectedIndex;
    /** The page asked for before the catalogue was in; MainResultCallback shows it once it is. */
    public Fragment pendingFragment;
    /** The catalogue's result callback (a MainResultCallback), made on first use. */
    public final FragmentCache resultCallback = new FragmentCache(new DeferredAction(0, this));

    public MainActivity() {
        super(MainBindingInflater.INSTANCE);
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        ActivityMainBinding binding = (ActivityMainBinding) viewBinding;
        binding.tabLayout.setOnMainTabLayoutListener(this);
        binding.tabLayout.setCurrentTab(HomePageFragment.class);
        loadCatalogue();
    }

    /** Shows loading and loads the catalogue: the local copy at once, then the server's if newer. */
    public void loadCatalogue() {
        showLoading(this);
        // The same callback instance serves every reload.
        MainResultCallback callback = (MainResultCallback) resultCallback.getValue();
        HomeDataLoader loader = new HomeDataLoader(1, callback, AppData.class, "parse", "parse(Lui/player/Response;)V", 13);
        new TaskThread(new Task(callback, null, loader)).start();
    }

    /**
     * Shows the page in the container and hides the others. Until the catalogue is in, the page
     * is added hidden, so it gets the data with the others, and waits as pendingFragment.
     */
    @Override
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Adding a fragment that is already added throws, so only a page not yet in the manager is
        // added.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment_container, fragment);
        }
        // A null mainData means the catalogue has not arrived yet.
        if (AppData.mainData == null) {
            pendingFragment = fragment;
            transaction.hide(fragment);
        } else {
            // Every other page is hidden, so only one shows in the shared container.
            for (Fragment other : manager.getFragments()) {
                if (other != fragment) {
                    transaction.hide(other);
                }
            }
            transaction.show(fragment);
        }
        // Committed now so the page is attached before onSubscriptionChanged below. State loss is
        // allowed so a tap after state saving does not throw.
        transaction.commitNowAllowingStateLoss();
        // A page made on its first tap shows the subscription state as it appears.
        if (fragment instanceof SubscriptionObserver) {
            ((SubscriptionObserver) fragment).onSubscriptionChanged();
        }
    }

    /**
     * The paywall: without a subscription every entry opens SubscribeActivity, told where it was
     * opened from; with one, the page asked for.
     */
    public void openPage(PageType page, Object item) {
        // Checked on every call, so a purchase takes effect on the next tap.
        if (!AppConfig.isSubscribed()) {
            Intent intent = new Intent(this, SubscribeActivity.class);
            intent.putExtra("from", page.name);
            startActivity(intent);
            return;
        }
        switch (page) {
            case VideoSpace:
                // The static flag must be set before the start. VideoSpace sets it to false and
                // ImageSpace to true.
                PrivateSpaceActivity.isPrivate = false;
                startActivity(new Intent(this, PrivateSpaceActivity.class));
                break;
            case ImageSpace:
                PrivateSpaceActivity.isPrivate = true;
                startActivity(new Intent(this, PrivateSpaceActivity.class));
                break;
            case SetPwd:
                startActivity(new Intent(this, SetPwdActivity.class));
                break;
            case SetIcon:
                startActivity(new Intent(this, SetLaunchIconActivity.class));
                break;
            case HotVideo:
                // The cast is unchecked, so the caller must pass a HotVideoItem for HotVideo. A
                // null opens the list, which then closes itself.
                HotVideoListActivity.selectedItem = (HotVideoItem) item;
                startActivity(new Intent(this, HotVideoListActivity.class));
                break;
            default:
                // The VIP card and the Me page's VIP row have nothing behind the paywall.
                break;
        }
    }

    /**
     * Same as openPage.
     */
    public void showPage(PageType page, Object item) {
        openPage(page, item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the paywall or elsewhere: the pages show the subscription state again.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubscriptionObserver) {
                ((SubscriptionObserver) fragment).onSubscriptionChanged();
            }
        }
    }
}
