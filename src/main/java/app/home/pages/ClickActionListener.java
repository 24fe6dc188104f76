/*
 * Routes taps on home-page cards to features by an action code fixed at construction. Codes 0 to 3
 * each have two routes, chosen by SubscribeActivity.isLiveFlag when the tap happens: when it is
 * set, a dedicated activity is started; when it is clear, the page is opened inside MainActivity
 * through openPage with a PageType. Any other code, including the 4 set by the one-argument
 * constructor, opens PageType.MainPage.
 */
package app.home.pages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvavan.player.privacy.hy.func.SetLaunchIconActivity;
import com.valvavan.player.privacy.hy.func.SetPwdActivity;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import app.device.AppContext;
import billing.PageType;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the video or image space, 2 the password screen, 3 the launch-icon screen; any
     * other value means the main page.
     */
    public final int actionType;
    public final HomePageFragment fragment;

    public ClickActionListener(ViewBinding viewBinding, HomePageFragment homePageFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = homePageFragment;
    }

    public final void onClick(View view) {
        androidx.fragment.app.Fragment host = this.fragment;
        switch (this.actionType) {
            case 0:
                if (SubscribeActivity.isLiveFlag) {
                    try {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached; the catch turns that, or any failure to start the activity,
                        // into a silent no-op.
                        Activity activity = host.requireActivity();
                        // In the live route, codes 0 and 1 start the same activity and differ only
                        // in this static flag, which is set before the intent is sent: false for
                        // code 0, true for code 1.
                        PrivateSpaceActivity.isPrivate = false;
                        activity.startActivity(new Intent(activity, PrivateSpaceActivity.class));
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                } else {
                    // The fallback uses the globally tracked current activity rather than the
                    // fragment's host, and does nothing when that is null or not a MainActivity.
                    Activity current = AppContext.currentActivity;
                    MainActivity mainActivity = current instanceof MainActivity ? (MainActivity) current : null;
                    if (mainActivity != null) {
                        PageType pageType = PageType.VideoSpace;
                        mainActivity.openPage(pageType, null);
                        return;
                    }
                    return;
                }
            case 1:
                if (SubscribeActivity.isLiveFlag) {
                    try {
                        Activity activity2 = host.requireActivity();
                        PrivateSpaceActivity.isPrivate = true;
                        activity2.startActivity(new Intent(activity2, PrivateSpaceActivity.class));
                        return;
                    } catch (Throwable unused2) {
                        return;
                    }
                } else {
                    Activity current2 = AppContext.currentActivity;
                    MainActivity mainActivity2 = current2 instanceof MainActivity ? (MainActivity) current2 : null;
                    if (mainActivity2 != null) {
                        PageType pageType2 = PageType.ImageSpace;
                        mainActivity2.openPage(pageType2, null);
                        return;
                    }
                    return;
                }
            case 2:
                if (SubscribeActivity.isLiveFlag) {
                    try {
                        // Unlike codes 0 and 1, the fragment itself starts the activity, with the
                        // host activity used only as the intent's context.
                        host.startActivity(new Intent(host.requireActivity(), SetPwdActivity.class));
                        return;
                    } catch (Throwable unused3) {
                        return;
                    }
                } else {
                    Activity current3 = AppContext.currentActivity;
                    MainActivity mainActivity3 = current3 instanceof MainActivity ? (MainActivity) current3 : null;
                    if (mainActivity3 != null) {
                        PageType pageType3 = PageType.SetPwd;
                        mainActivity3.openPage(pageType3, null);
                        return;
                    }
                    return;
                }
            case 3:
                if (SubscribeActivity.isLiveFlag) {
                    try {
                        host.startActivity(new Intent(host.requireActivity(), SetLaunchIconActivity.class));
                        return;
                    } catch (Throwable unused4) {
                        return;
                    }
                } else {
                    Activity current4 = AppContext.currentActivity;
                    MainActivity mainActivity4 = current4 instanceof MainActivity ? (MainActivity) current4 : null;
                    if (mainActivity4 != null) {
                        PageType pageType4 = PageType.SetIcon;
                        mainActivity4.openPage(pageType4, null);
                        return;
                    }
                    return;
                }
            default:
                // getActivity returns null when the fragment is detached; the instanceof test then
                // fails and the tap is ignored, so nothing needs catching here.
                FragmentActivity hostActivity = host.getActivity();
                MainActivity mainActivity5 = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity5 != null) {
                    PageType pageType5 = PageType.MainPage;
                    mainActivity5.openPage(pageType5, null);
                    break;
                }
                break;
        }
    }

    /**
     * HomePageFragment uses this for the promo card; code 4 falls through to the default branch.
     */
    public ClickActionListener(HomePageFragment homePageFragment) {
        this.actionType = 4;
        this.fragment = homePageFragment;
    }
}
