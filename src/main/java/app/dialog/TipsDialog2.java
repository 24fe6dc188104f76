package app.dialog;

import android.content.Context;

import base.BaseDialog;
import databinding.DialogSingleBtnTipsBinding;
import functions.Supplier;
import functions.UnaryFunction;
import kt.Triplet;
import viewbinding.ViewBinding;

public final class TipsDialog2 extends BaseDialog {

    /**
     * All three elements are cast to Number, so each must be a numeric resource id.
     */
    public final Triplet option;
    /**
     * Runs only from the confirm button, after the dialog is dismissed.
     */
    public final Supplier onConfirm;

    public TipsDialog2(Context context, Triplet triplet, Supplier supplier) {
        super(context);
        this.option = triplet;
        this.onConfirm = supplier;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ((DialogSingleBtnTipsBinding) viewBinding).closeButton.setOnClickListener(new ButtonClickListener(this, 0));
        ((DialogSingleBtnTipsBinding) viewBinding).confirmButton.setOnClickListener(new ButtonClickListener(this, 1));
        Triplet option = this.option;
        // Holds the string resource ids for title, message and button text
        ((DialogSingleBtnTipsBinding) viewBinding).titleView.setText(((Number) option.first).intValue());
        ((DialogSingleBtnTipsBinding) viewBinding).messageView.setText(((Number) option.second).intValue());
        ((DialogSingleBtnTipsBinding) viewBinding).confirmButton.setText(((Number) option.third).intValue());
    }

    @Override
    public final UnaryFunction getInflater() {
        return TipsBindingInflater.INSTANCE;
    }
}
