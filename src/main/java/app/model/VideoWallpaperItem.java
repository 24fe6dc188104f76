/*
 * Video wallpaper item that adds a thumbnail and a preview URL, falling back to the download URL
 * when no preview is given. It also maps that preview URL to a local cache file.
 */
package app.model;

import java.io.File;

import org.json.JSONObject;

import app.text.StringUtil;
import app.device.AppContext;
import app.compat.PrefsStore;
import download.DownloadModel;
import runtime.Preconditions;

public final class VideoWallpaperItem extends WallpaperItem implements DownloadModel {
    public final String previewVideoUrl;
    public final String thumbnail;

    public VideoWallpaperItem(JSONObject jSONObject) {
        super(jSONObject);
        Preconditions.requireNonNullParameter(jSONObject, "jsonObject");
        this.thumbnail = jSONObject.optString("thumbnail");
        String optString = jSONObject.optString("preview_video_url", (String) null);
        this.previewVideoUrl = optString == null ? this.downloadUrl : optString;
    }

    public final File cacheFile() {
        File filesDir = AppContext.getContext().getFilesDir();
        // The file name is cache_ plus the MD5 hex of the preview URL plus .mp4, placed in the app
        // files directory, so the same URL always maps to the same file.
        return new File(filesDir, StringUtil.concat("cache_", PrefsStore.md5Hex(getPreviewVideoUrl()), ".mp4"));
    }

    public final String getPreviewVideoUrl() {
        String str = this.previewVideoUrl;
        Preconditions.requireNonNullValue(str, "previewVideoUrl");
        return str;
    }
}
