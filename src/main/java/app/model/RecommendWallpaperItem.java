/*
 * An ItemSection subtype built from JSON and a list, with no fields or behaviour of its own.
 */
package app.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RecommendWallpaperItem extends ItemSection {
    public RecommendWallpaperItem(JSONObject jSONObject, java.util.List arrayList) {
        super(jSONObject, arrayList);
    }
}
