package app.lock;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.components.ClickHandler;

import com.valvavan.player.privacy.hy.R;

/**
 * First page of the set-password screen: a short explanation and a start button, which puts the
 * PIN pad (PasswordPadFragment) into the host's container.
 */
public final class ActivityHostFragment extends Fragment {
    public ActivityHostFragment() {
        // Passing the layout to the constructor lets the default onCreateView inflate it.
        super(R.layout.fragment_pwd_intro);
    }

    /** The activity this page is shown in. */
    public FragmentActivity getOptionsHost() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ClickHandler kind 3 is the start button's action.
        view.findViewById(R.id.btn_start).setOnClickListener(new ClickHandler(3, this));
    }
}
