package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valvavan.player.privacy.hy.R;

/**
 * Views of the PIN pad, layout fragment_pwd_input.
 */
public final class InputBinding implements ViewBinding {
    public final LinearLayout root;
    /** pwd_input: takes the digits. */
    public final EditText inputView;
    /** pwd_slot_1 .. pwd_slot_4: show the digits. */
    public final CheckedTextView slot1;
    public final CheckedTextView slot2;
    public final CheckedTextView slot3;
    public final CheckedTextView slot4;
    /** pwd_delete: removes the last digit. */
    public final View deleteButton;

    /**
     * Views are found by id in the inflated layout; an id missing from fragment_pwd_input leaves
     * that field null.
     */
    private InputBinding(LinearLayout root) {
        this.root = root;
        this.inputView = root.findViewById(R.id.pwd_input);
        this.slot1 = root.findViewById(R.id.pwd_slot_1);
        this.slot2 = root.findViewById(R.id.pwd_slot_2);
        this.slot3 = root.findViewById(R.id.pwd_slot_3);
        this.slot4 = root.findViewById(R.id.pwd_slot_4);
        this.deleteButton = root.findViewById(R.id.pwd_delete);
    }

    public static InputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's root must be a LinearLayout. With attachToParent true, inflate returns
        // parent instead, so the cast would then be applied to parent.
        return new InputBinding((LinearLayout) inflater.inflate(R.layout.fragment_pwd_input, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
