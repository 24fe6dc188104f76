package app.model;

import org.json.JSONObject;

import runtime.Preconditions;

public class WallpaperItem {
    public final String author;
    public final String downloadUrl;
    public final String id;

    public WallpaperItem(JSONObject jSONObject) {
        Preconditions.requireNonNullParameter(jSONObject, "jsonObject");
        // optString gives an empty string, never null, for a missing key, so all three fields are
        // non-null.
        this.id = jSONObject.optString("id");
        this.author = jSONObject.optString("author");
        this.downloadUrl = jSONObject.optString("download_url");
    }

    /** The full file (image or video) that is set as the wallpaper. */
    public String getResouceDownloadUrl() {
        return this.downloadUrl;
    }
}
