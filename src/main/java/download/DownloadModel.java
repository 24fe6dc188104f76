package download;

/**
 * An item whose media file is downloaded into the app's storage.
 */
public interface DownloadModel {
}
