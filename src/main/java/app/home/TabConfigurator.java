package app.home;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.home.pages.WallpaperPageFragment;
import app.media.ActionModeWrapper;
import app.model.ItemSection;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One callback class for several owners; kind picks what the callback does with its target.
 * 0, 1: window insets handed to a (view, insets) handler; 4: the title of a wallpaper tab;
 * 5: the answer of a permission request; 6: the answer of a delete request.
 */
public final class TabConfigurator implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public TabConfigurator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not read here; the target must be a Function2 for every kind used as an insets
     * listener.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ((Function2) target).invoke(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()));
        return insets;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // With a null list the tab title stays unset; otherwise position must be inside the list.
        ArrayList tabItems = ((WallpaperPageFragment) target).tabItems;
        if (tabItems != null) {
            tab.setText(((ItemSection) tabItems.get(position)).getTitle());
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActionModeWrapper helper = (ActionModeWrapper) target;
        // Kind 5 passes the raw result on, with no check of its type.
        if (kind == 5) {
            // the permission request: the callback waiting for it gets whether it was granted
            ((Function1) helper.data).invoke(result);
            return;
        }
        // Any kind other than 5: OK with pending items deletes them, OK without items answers
        // TRUE, and any other result answers FALSE.
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            if (helper.data != null) {
                helper.deleteMediaDirect((ArrayList) helper.data);
            } else {
                ((Function1) helper.listener).invoke(Boolean.TRUE);
            }
        } else {
            ((Function1) helper.listener).invoke(Boolean.FALSE);
        }
    }
}
