package base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import app.dialog.SwitchableDialog;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the screens: inflates the view binding that its inflater makes, shows it and hands it to
 * bindView. Also holds each screen's loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * One loading dialog per activity. onDestroy always removes the entry through resetState.
     */
    private static final WeakHashMap<Activity, SwitchableDialog> LOADING = new WeakHashMap<>();

    public final Function1 inflater;
    public ViewBinding binding;

    public BaseActivity(Function1 inflater) {
        this.inflater = inflater;
    }

    public abstract void bindView(ViewBinding binding);

    /** Whether the content is drawn behind the system bars. */
    public boolean useEdgeToEdge() {
        return false;
    }

    /** Light status bar with dark icons over the page. */
    public void setupWindow(Activity activity) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEdgeToEdge()) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        // The inflater gets the LayoutInflater and must return a ViewBinding, or the cast throws.
        binding = (ViewBinding) inflater.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindView runs after setContentView, so the views are attached when it sees them.
        bindView(binding);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that a still-showing dialog is dismissed while its window
        // exists.
        resetState(this);
        super.onDestroy();
    }

    /** Shows the activity's loading dialog. */
    public static Object showLoading(Activity activity) {
        SwitchableDialog dialog = LOADING.get(activity);
        if (dialog == null) {
            // Made once per activity and reused by later calls.
            dialog = new SwitchableDialog(activity, 0);
            LOADING.put(activity, dialog);
        }
        // A finishing activity gets no dialog, and a dialog already showing is not shown twice.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
        // Returns Unit so Kotlin callers can use the call as a function result.
        return Unit.INSTANCE;
    }

    /** Hides the activity's loading dialog. */
    public static Object resetState(Activity activity) {
        // Removed, not only hidden, so the next showLoading makes a new dialog.
        SwitchableDialog dialog = LOADING.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public static Object prepare(Activity activity) {
        return showLoading(activity);
    }

    public static Object hideLoading(Activity activity) {
        return resetState(activity);
    }

    public static Object dismissLoading(Activity activity) {
        return resetState(activity);
    }
}
