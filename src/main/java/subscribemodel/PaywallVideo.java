package subscribemodel;

import java.io.File;

import app.device.AppContext;
import download.AppConstants;

/**
 * The paywall's background video per plan: packaged as a raw resource, or downloaded into
 * filesDir/tmp_<key>.mp4 when downloadable.
 */
public enum PaywallVideo {
    /**
     * Both plans use the packaged raw video and have no URL, so download() fetches nothing for
     * them.
     */
    Core(false, "core", "raw/subscribe_bg", null),
    NORMAL(false, "normal", "raw/subscribe_bg", null);

    public final boolean downloadable;
    public final String key;
    public final String resourceName;
    /** Where a downloadable video comes from. */
    public final String url;

    PaywallVideo(boolean downloadable, String key, String resourceName, String url) {
        this.downloadable = downloadable;
        this.key = key;
        this.resourceName = resourceName;
        this.url = url;
    }

    /** Starts downloading the video into its file, off the calling thread. */
    public void download() {
        File dest = new File(AppContext.getContext().getFilesDir(), "tmp_" + key + ".mp4");
        // Without a URL nothing is fetched, even though the destination path was built.
        if (url != null) {
            // Each call starts its own thread, and nothing here waits for it.
            new Thread(() -> AppConstants.download(dest, url)).start();
        }
    }
}
