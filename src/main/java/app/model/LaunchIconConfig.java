/*
 * Holds the flag for the set-launch-icon card; optBoolean defaults to true, so only an explicit
 * false in the JSON hides the card.
 */
package app.model;

import org.json.JSONObject;

import runtime.Preconditions;

public final class LaunchIconConfig {
    public final boolean showSetLaunchIcon;

    public LaunchIconConfig(JSONObject jSONObject) {
        Preconditions.requireNonNullParameter(jSONObject, "jsonObject");
        this.showSetLaunchIcon = jSONObject.optBoolean("is_show_set_launch_icon", true);
    }

    public final String toString() {
        return "isShowSetLaunchIcon: " + this.showSetLaunchIcon;
    }
}
