/*
 * One TextWatcher class serves several fields. The constructor stores a kind and a target, and
 * each callback casts target to the type that kind expects. In afterTextChanged, kind 0
 * re-evaluates the calculator formula, and kind 1 fills the password pad slots; once all slots are
 * filled, it launches CalculatorActivity with the joined password. Kind 2 enables feedback
 * submission once the text is longer than five characters, and kinds above 3 update a
 * TextInputLayout. onTextChanged does work only for kind 3, where it refreshes a SearchView.
 */
package app.ui.components;

import app.calculator.ExpressionEvaluator;
import app.databinding.InputBinding;
import app.lock.PasswordPadFragment;
import app.lock.PasswordTransform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;

import appcompat.SearchView;

import material.TextInputLayout;
import com.valvavan.player.privacy.hy.func.CalculatorActivity;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Shared text watcher; "kind" selects which reaction runs on "target".
public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAfterTextStub(Editable editable) {
    }

    private final void onBeforeTextStubB(int start, int count, int after, CharSequence text) {
    }

    private final void onBeforeTextStubC(int start, int count, int after, CharSequence text) {
    }

    private final void onBeforeTextStubD(int start, int count, int after, CharSequence text) {
    }

    private final void onBeforeTextStubE(int start, int count, int after, CharSequence text) {
    }

    private final void onBeforeTextStubF(int start, int count, int after, CharSequence text) {
    }

    private final void onBeforeTextStubG(int start, int count, int after, CharSequence text) {
    }

    private final void onBeforeTextStubH(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InputMethodManager imeManager;
        Object systemService;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                CalculatorActivity activity = (CalculatorActivity) target;
                // Any edit puts the screen back into INPUT mode before the evaluator receives the
                // whole formula together with the activity.
                activity.setState(CalculatorMode.INPUT);
                ExpressionEvaluator evaluator = activity.mEvaluator;
                // mEvaluator must be set before the watcher fires; otherwise
                // UninitializedPropertyAccessException is thrown.
                if (evaluator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvaluator");
                    throw null;
                }
                evaluator.evaluate(editable, activity);
                return;
            }
            case 1: {
                PasswordPadFragment fragment = (PasswordPadFragment) target;
                // getClass() here only forces a NullPointerException for a null fragment.
                fragment.getClass();
                // Any Throwable in this branch, such as null items or a detached fragment, is
                // swallowed and the watcher returns quietly.
                try {
                    List editableItems = fragment.items;
                    Intrinsics.checkNotNull(editableItems);
                    int size = editableItems.size();
                    Intrinsics.checkNotNull(editable);
                    // min is the slot index of the last entered character, capped at the last
                    // slot: with 4 slots, "12" gives 1, "" gives -1 (no slot checked), and six
                    // characters give 3.
                    int min = Math.min(editable.length(), size) - 1;

                    Iterable items = fragment.items;
                    Intrinsics.checkNotNull(items);
                    int index = 0;
                    Iterator iterator = items.iterator();
                    // Show each entered character in its slot and mark the last filled one.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        String str = "";
                        if (!hasNext) {
                            break;
                        }
                        Object next = iterator.next();
                        int i = index + 1;
                        // index can be negative only after int overflow.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CheckedTextView view = (CheckedTextView) next;
                        view.setChecked(min == index);
                        // Slots past the end of the text get an empty string; with 4 slots and
                        // text "12", the slots show "1", "2", "" and "".
                        Character valueOf = (index < 0 || index >= editable.length()) ? null : Character.valueOf(editable.charAt(index));
                        if (valueOf != null) {
                            String charText = valueOf.toString();
                            if (charText != null) {
                                str = charText;
                            }
                        }
                        view.setText(str);
                        index = i;
                    }
                    // All slots filled: hide the keyboard and open the calculator with the entered password.
                    if (min == size - 1) {
                        InputBinding binding = (InputBinding) fragment.binding;
                        if (binding != null) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                // With no context (detached fragment) the keyboard is not hidden,
                                // but focus is still cleared.
                                systemService = context.getSystemService("input_method");
                            } else {
                                systemService = null;
                            }
                            if (systemService instanceof InputMethodManager) {
                                imeManager = (InputMethodManager) systemService;
                            } else {
                                imeManager = null;
                            }
                            View inputView = binding.inputView;
                            if (imeManager != null) {
                                imeManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                            }
                            inputView.clearFocus();
                        }
                        List items2 = fragment.items;
                        Intrinsics.checkNotNull(items2);
                        // Joins the slots' text with no separator through PasswordTransform.
                        String joined = kotlin.collections.CollectionsKt.joinToString(
                            items2,
                            "",
                            "", "", -1, "...",
                            new PasswordTransform(0)
                        );
                        Activity hostActivity = fragment.requireActivity();
                        // The password travels in the "pwd" extra, the same key
                        // CalculatorPasswordProvider kind 0 reads back.
                        Intent intent = new Intent(hostActivity, CalculatorActivity.class).putExtra("pwd", joined);
                        hostActivity.startActivity(intent);
                        // The pad's host activity is finished after the launch, so it does not
                        // stay under the calculator.
                        fragment.requireActivity().finish();
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            case 2: {
                boolean z = false;
                if (editable != null) {
                    // Five characters leave submission disabled and six enable it; a null editable
                    // counts as disabled.
                    z = editable.length() > 5;
                }
                ((FeedbackActivity) target).setSubmitEnabled(z);
                return;
            }
            case 3: {
                // Kind 3 does its work in onTextChanged instead.
                return;
            }
            default: {
                TextInputLayout layout = (TextInputLayout) target;
                // Kinds above 3 land here: u is called every time, n only when k is set, and v
                // only when s is set.
                layout.u(!layout.z0, false);
                if (layout.k) {
                    layout.n(editable);
                }
                if (layout.s) {
                    layout.v(editable);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                // Kind 0 only rejects a null sequence here; all its real work is in
                // afterTextChanged.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean z;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // V is refreshed from p's text, and x receives whether that text is non-empty.
                SearchView searchView = (SearchView) this.target;
                searchView.V = searchView.p.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.V);
                if (isEmpty) {
                    z = false;
                } else {
                    z = true;
                }
                searchView.x(z);
                boolean z2 = searchView.U;
                int i4 = 8;
                // Visibility values are View.GONE (8) and View.VISIBLE (0). w is shown only when U
                // is set, N is not, and the text is empty; in that case u is hidden. Otherwise w
                // is hidden and u is left unchanged.
                if (z2 && !searchView.N && isEmpty) {
                    searchView.u.setVisibility(8);
                    i4 = 0;
                }
                searchView.w.setVisibility(i4);
                searchView.t();
                searchView.w();
                charSequence.toString();
                return;
            default:
                return;
        }
    }
}
