/*
 * Returns the private-space screen to browsing mode after a delete and hides the loading
 * indicator. DeleteSelectedMediaCoroutine launches it on the main dispatcher. It clears editMode,
 * restores the top bar and banner when the view binding exists, and ends the loading shown by
 * LoadPrivateSpaceDataCoroutine.
 */
package app.privatespace;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;

import kotlinx.coroutines.CoroutineScope;
import base.BaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.SuspendTask;
import databinding.ActivityPrivateSpaceBinding;
import app.device.EventReporter;
import app.device3.DeviceInfo;
import kotlin.jvm.functions.Function2;

public final class RefreshPrivateSpaceViewCoroutine extends SuspendTask implements Function2 {
    public final PrivateSpaceActivity activity;

    public RefreshPrivateSpaceViewCoroutine(PrivateSpaceActivity privateSpaceActivity, Continuation continuation) {
        super(continuation);
        this.activity = privateSpaceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshPrivateSpaceViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((RefreshPrivateSpaceViewCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventReporter.throwIfFailure(obj);
        PrivateSpaceActivity privateSpaceActivity = this.activity;
        // editMode is cleared before the binding check, so it is reset even when no binding
        // exists.
        privateSpaceActivity.editMode = false;
        ActivityPrivateSpaceBinding activityPrivateSpaceBinding = (ActivityPrivateSpaceBinding) privateSpaceActivity.binding;
        if (activityPrivateSpaceBinding != null) {
            // Leave edit mode: restore the top bar and swap the edit panel for the banner.
            activityPrivateSpaceBinding.viewBackButton.setImageResource(R.mipmap.ic_space_back);
            // The select-all text view becomes the title again, showing the image or video label
            // according to the mode flag.
            int textRes = PrivateSpaceActivity.isPrivate ? R.string.private_space_image : R.string.private_space_video;
            activityPrivateSpaceBinding.viewSelectAll.setText(textRes);
            DeviceInfo.hide(activityPrivateSpaceBinding.bottomEditView);
            DeviceInfo.show(activityPrivateSpaceBinding.adBannerLayout);
        }
        // Runs whether or not the binding exists, so the loading indicator is hidden in both
        // cases.
        BaseActivity.hideLoading(privateSpaceActivity);
        return Unit.INSTANCE;
    }
}
