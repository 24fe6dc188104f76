/*
 * Wallpaper item with a thumbnail URL; when the JSON has no thumbnail key, the full download URL
 * is used as the thumbnail.
 */
package app.model;

import org.json.JSONObject;

import runtime.Preconditions;

public final class ThumbnailWallpaperItem extends WallpaperItem {
    public final String thumbnail;

    public ThumbnailWallpaperItem(JSONObject jSONObject) {
        super(jSONObject);
        Preconditions.requireNonNullParameter(jSONObject, "jsonObject");
        String optString = jSONObject.optString("thumbnail", (String) null);
        this.thumbnail = optString == null ? this.downloadUrl : optString;
    }
}
