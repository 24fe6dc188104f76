/*
 * Single-button tips dialog whose title, message and confirm text come from a Triplet of string
 * resource ids. Through ButtonClickListener, the close button only dismisses, while confirm
 * dismisses and then runs onConfirm.
 */
package app.dialog;

import android.content.Context;

import app.base.BindingDialog;
import databinding.DialogSingleBtnTipsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kt.Triplet;
import androidx.viewbinding.ViewBinding;

public final class TipsDialog2 extends BindingDialog {

    public final Triplet option;
    /**
     * Runs after the dialog has been dismissed by the confirm button; the close button never calls
     * it.
     */
    public final Function0 onConfirm;

    public TipsDialog2(Context context, Triplet triplet, Function0 supplier) {
        super(context);
        this.option = triplet;
        this.onConfirm = supplier;
    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        ((DialogSingleBtnTipsBinding) viewBinding).closeButton.setOnClickListener(new ButtonClickListener(this, 0));
        ((DialogSingleBtnTipsBinding) viewBinding).confirmButton.setOnClickListener(new ButtonClickListener(this, 1));
        Triplet option = this.option;
        // Holds the string resource ids for title, message and button text
        ((DialogSingleBtnTipsBinding) viewBinding).titleView.setText(((Number) option.first).intValue());
        ((DialogSingleBtnTipsBinding) viewBinding).messageView.setText(((Number) option.second).intValue());
        ((DialogSingleBtnTipsBinding) viewBinding).confirmButton.setText(((Number) option.third).intValue());
    }

    @Override
    public final Function1 getInflater() {
        return TipsBindingInflater.INSTANCE;
    }
}
