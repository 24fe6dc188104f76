/*
 * ItemSection built from JSON and a list, adding no fields or behaviour.
 */
package app.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RecommendVideoItem extends ItemSection {
    public RecommendVideoItem(JSONObject jSONObject, java.util.List arrayList) {
        super(jSONObject, arrayList);
    }
}
