package app.lock;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.databinding.InputBinding;
import app.ui.components.ClickHandler;
import app.ui.components.MultiTextWatcher;

import java.util.Arrays;
import java.util.List;

/**
 * The 4-digit PIN pad of the set-password screen. The digits go into a hidden input and show in
 * four slots (MultiTextWatcher kind 1); the fourth digit opens the calculator to confirm them.
 */
public final class PasswordPadFragment extends Fragment {
    /** The four slots (CheckedTextView), in order. */
    public List items;
    /** Null until the view exists and after it is destroyed. */
    public InputBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the view itself.
        binding = InputBinding.inflate(inflater, container, false);
        // The order is slot 1 to 4; the watcher fills the slots in this order.
        items = Arrays.asList(binding.slot1, binding.slot2, binding.slot3, binding.slot4);
        binding.inputView.addTextChangedListener(new MultiTextWatcher(1, this));
        binding.deleteButton.setOnClickListener(new ClickHandler(2, this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus must come first: showSoftInput only opens a keyboard for the focused view.
        binding.inputView.requestFocus();
        InputMethodManager imeManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            imeManager.showSoftInput(binding.inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Removes the last digit. */
    public void onDeleteClick() {
        // Guards a click that arrives after onDestroyView.
        if (binding != null) {
            Editable text = binding.inputView.getText();
            if (text.length() > 0) {
                // On empty input nothing is deleted, so a delete press is a no-op.
                text.delete(text.length() - 1, text.length());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view tree is not held while the fragment lives on.
        binding = null;
    }
}
