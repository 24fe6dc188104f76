/*
 * Section entry from JSON that adds a thumbnail string to ItemSection; optString gives an empty
 * string when the key is absent.
 */
package app.model;

import java.util.ArrayList;

import org.json.JSONObject;

import runtime.Preconditions;

public final class HotVideoItem extends ItemSection {
    public final String thumbnail;

    public HotVideoItem(JSONObject jSONObject, java.util.List arrayList) {
        super(jSONObject, arrayList);
        Preconditions.requireNonNullParameter(jSONObject, "jsonObject");
        this.thumbnail = jSONObject.optString("thumbnail");
    }
}
