/*
 * One click-listener class serves many views. The constructor stores a kind number and a target,
 * and onClick casts the target to the type that kind expects and runs one action. The actions are:
 * haptic feedback on the calculator card, back navigation for several activities, deleting on the
 * password pad, adding a password pad fragment, opening the media player for a tapped wallpaper
 * item, clearing a text field, and toggling password masking. A kind paired with the wrong target
 * type fails with ClassCastException at click time. Any kind other than 0 to 11 takes the default
 * branch.
 */
package app.ui.components;

import device.info.Analytics;
import androidx.fragment.app.FragmentActivity;
import app.databinding.ActivityCalculatorBinding;
import app.databinding.ActivitySetPwdBinding;
import app.home.pages.BaseGridFragment;
import app.lock.ActivityHostFragment;
import app.lock.PasswordPadFragment;
import app.model.WallpaperItem;
import app.device3.DeviceInfo;
import com.valvavan.player.privacy.hy.func.SetPwdActivity;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.settings.AboutMeActivity;
import com.valvavan.player.privacy.hy.settings.FeedbackActivity;
import com.valvavan.player.privacy.hy.settings.WebActivity;
import com.valvavan.player.privacy.hy.space.ImagePreviewActivity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.n_2;

import y2.d_2;
import y2.j_2;
import y2.u_2;

// Shared click listener; "kind" selects which action runs on "target".
public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 11 each have their own case; every other value runs the default branch.
     */
    public final int kind;
    /**
     * The required type depends on kind; for example, kind 2 needs a PasswordPadFragment and kind
     * 4 a BaseGridFragment.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                // For kind 0 the target is the calculator binding, and the haptic call is made on
                // its cardView.
                DeviceInfo.performHaptic(((ActivityCalculatorBinding) target).cardView);
                return;
            }
            case 1: {
                ((SetPwdActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 2: {
                ((PasswordPadFragment) target).onDeleteClick();
                return;
            }
            case 3: {
                // If the host is not a SetPwdActivity, or its binding is not yet set, the click
                // adds nothing.
                FragmentActivity activity = ((ActivityHostFragment) target).getOptionsHost();
                SetPwdActivity host = null;
                if (activity instanceof SetPwdActivity) {
                    host = (SetPwdActivity) activity;
                }
                if (host != null) {
                    ActivitySetPwdBinding binding = (ActivitySetPwdBinding) host.binding;
                    if (binding != null) {
                        View container = binding.container;
                        FragmentManager manager = host.getSupportFragmentManager();
                        // getClass() is called here only so that a null manager throws
                        // NullPointerException.
                        manager.getClass();
                        // Adding the pad through a transaction; commit() does not allow state
                        // loss, so this click must run before the
                        // host saves its state.
                        FragmentTransaction transaction = manager.beginTransaction();
                        int id = container.getId();
                        PasswordPadFragment fragment = new PasswordPadFragment();
                        // A container id of 0 means the view has no id; the transaction has
                        // already begun but is left uncommitted when this throws.
                        if (id == 0) {
                            throw new IllegalArgumentException("Must use non-zero containerViewId");
                        }
                        // The null means the
                        // fragment gets no tag.
                        transaction.add(id, fragment, null);
                        transaction.commit();
                    }
                }
                return;
            }
            case 4: {
                // The item comes from the clicked view's tag, not from target, so a view without a
                // WallpaperItem tag does nothing.
                Object tagObject = view.getTag();
                WallpaperItem item = null;
                if (tagObject instanceof WallpaperItem) {
                    item = (WallpaperItem) tagObject;
                }
                if (item != null) {
                    WallpaperItem currentItem = MediaPlayActivity.currentItem;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    Analytics.openMediaPlayer(((BaseGridFragment) target).requireActivity(), item);
                }
                return;
            }
            case 5: {
                ((AboutMeActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                ((FeedbackActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                ((WebActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8: {
                Integer startPosition = ImagePreviewActivity.startPosition;
                ((ImagePreviewActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 9: {
                ((n_2) target).L();
                throw null;
            }
            case 10: {
                d_2 delegate = (d_2) target;
                EditText editText = delegate.i;
                // A null field skips both the clear and the call to q; a null Editable skips only
                // the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            case 11: {
                ((j_2) target).u();
                return;
            }
            default: {
                u_2 holder = (u_2) target;
                TextView passwordText = holder.f;
                if (passwordText != null) {
                    // The caret position is read before the swap and restored after it; a negative
                    // value, meaning no selection, skips the restore.
                    int selectionEnd = passwordText.getSelectionEnd();
                    TextView currentTextView = holder.f;
                    // If the field is masked, masking is removed by passing null; otherwise the
                    // password transformation is applied.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        holder.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        holder.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        holder.f.setSelection(selectionEnd);
                    }
                    holder.q();
                }
                return;
            }
        }
    }
}
