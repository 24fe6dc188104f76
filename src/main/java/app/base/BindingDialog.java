package app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Base of the dialogs: shows the view binding that getInflater makes and hands it to onBindView.
 */
public abstract class BindingDialog extends AppCompatDialog {
    public ViewBinding binding;

    public BindingDialog(Context context) {
        super(context);
    }

    public abstract Function1 getInflater();

    public abstract void onBindView(ViewBinding binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; a window feature requested after the content is set
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // getInflater's function gets the LayoutInflater and must return a ViewBinding, or this
        // cast fails.
        binding = (ViewBinding) getInflater().invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the bound views are already in the dialog's window.
        onBindView(binding);
        Window window = getWindow();
        if (window != null) {
            // A transparent window shows the layout's own background shape; the dialog spans the
            // full width and wraps its height.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
