package settingspage;

import android.view.View;

import app.device.SpUtil;

/** Lookup for the settings bindings: a view the binding needs must be in the layout. */
final class RequiredViews {
    private RequiredViews() {
    }

    static <T extends View> T find(View root, int id) {
        T view = SpUtil.findChildViewById(root, id);
        if (view == null) {
            // Fails at inflation with the resource name, rather than letting a null reach the
            // binding.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
