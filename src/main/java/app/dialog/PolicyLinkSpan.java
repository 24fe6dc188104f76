/*
 * Clickable span for the agreement text. Kind 0 and any other kind each open their own web page
 * through PrefsStore.openWebPage, passing the owning dialog's context, a string resource id and an
 * address.
 */
package app.dialog;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;


import app.compat.PrefsStore;

import runtime.Preconditions;

public final class PolicyLinkSpan extends ClickableSpan {
    public final int kind;
    public final LaunchAgreementDialog owner;

    public PolicyLinkSpan(LaunchAgreementDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LaunchAgreementDialog dialog = owner;
        // The clicked view is checked for null but not otherwise used; the context comes from the
        // owning dialog, not from the view.
        Preconditions.checkParameter(view, "widget");
        switch (kind) {
            case 0:
                Context context = dialog.getContext();
                Preconditions.checkValue(context, "getContext(...)");
                PrefsStore.openWebPage(context, 2131755234, "http://oss.example/quickplayer/ppolicy.html");
                return;

            default:
                Context context2 = dialog.getContext();
                Preconditions.checkValue(context2, "getContext(...)");
                PrefsStore.openWebPage(context2, 2131755262, "http://oss.example/quickplayer/agreement.html");

        }

    }
}
