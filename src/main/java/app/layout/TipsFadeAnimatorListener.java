/*
 * Animation listener that, when an animation ends, shows the holder's authorTipsBg view for type 0
 * and hides it for any other type. Both branches first check the animator and the view with
 * Kotlin's Intrinsics, so a null animator or a null authorTipsBg throws before any visibility
 * change.
 */
package app.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import databinding.VideoHolder;
import app.device3.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TipsFadeAnimatorListener extends AnimatorListenerAdapter {
    public final VideoHolder tipsHolder;

    public TipsFadeAnimatorListener(VideoHolder tipsHolder, int type) {
        this.type = type;
        this.tipsHolder = tipsHolder;
    }

    public final int type;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The type is fixed at construction, so a given listener always performs the same one of
        // the two actions.
        switch(type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                View view = tipsHolder.authorTipsBg;
                Intrinsics.checkNotNullExpressionValue(view, "authorTipsBg");
                DeviceInfo.show(view);
                break;

            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                View authorTipsBg = tipsHolder.authorTipsBg;
                Intrinsics.checkNotNullExpressionValue(authorTipsBg, "authorTipsBg");
                DeviceInfo.hide(authorTipsBg);
                break;

        }
    }
}
