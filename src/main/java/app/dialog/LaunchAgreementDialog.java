/*
 * Shows the launch agreement text with two clickable phrases, each opening a web page through
 * PolicyLinkSpan. The decline text and agree button are wired to LaunchAgreementClickListener,
 * which reports the choice to the LaunchCallback.
 */
package app.dialog;

import app.base.BindingDialog;

import app.databinding.LaunchAgreementDialogBinding;

import app.launch.LaunchCallback;

import app.text.StringSearch;

import kotlin.jvm.functions.Function1;

import runtime.Preconditions;

import androidx.viewbinding.ViewBinding;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.valvavan.player.privacy.hy.launch.LaunchActivity;

public final class LaunchAgreementDialog extends BindingDialog {
    public final LaunchCallback callback;

    public LaunchAgreementDialog(LaunchActivity launchActivity, LaunchCallback launchCallback) {
        super(launchActivity);
        this.callback = launchCallback;
    }

    /**
     * Styles one phrase as a link by putting a clickable span, an underline and a color over one
     * range. The range runs from the index StringSearch.indexOf returns to that index plus the
     * phrase length, so a 6-character phrase at index 10 covers 10 to 16. The phrase must appear
     * in the text for that range to be valid.
     */
    public static void applyLinkSpan(SpannableString spannableString, String str, ClickableSpan clickableSpan) {
        String text = spannableString.toString();
        Preconditions.checkValue(text, "toString(...)");
        int start = StringSearch.indexOf(text, str, 0, 6);
        int end = str.length() + start;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // join the span.
        spannableString.setSpan(clickableSpan, start, end, 33);
        spannableString.setSpan(new UnderlineSpan(), start, end, 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B483FF")), start, end, 33);
    }

    @Override
    public final Function1 getInflater() {
        return LaunchAgreementInflater.inflater;
    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        LaunchAgreementDialogBinding launchAgreementDialogBinding = (LaunchAgreementDialogBinding) viewBinding;
        SpannableString spannableString = new SpannableString(getContext().getString(2131755104));
        applyLinkSpan(spannableString, "\u300a隐私政策\u300b", new PolicyLinkSpan(this, 0));
        applyLinkSpan(spannableString, "\u300a用户协议\u300b", new PolicyLinkSpan(this, 1));

        TextView textView = launchAgreementDialogBinding.messageText;
        textView.setText((CharSequence) spannableString);
        // Without LinkMovementMethod, taps on the clickable spans would not reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHintTextColor(0);

        // The decline text maps to listener kind 0 and the agree button to kind 1.
        launchAgreementDialogBinding.declineText.setOnClickListener(new LaunchAgreementClickListener(this, 0));
        launchAgreementDialogBinding.agreeButton.setOnClickListener(new LaunchAgreementClickListener(this, 1));
    }
}
