package app.ui.home;

import androidx.fragment.app.Fragment;

/**
 * Told by the bottom tab bar which page fragment the user picked.
 */
public interface MainTabListener {
    /**
     * Called with the fragment of the picked tab; the listener decides how to show it.
     */
    void showFragment(Fragment fragment);
}
