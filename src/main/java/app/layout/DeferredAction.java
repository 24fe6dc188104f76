/*
 * Many small, unrelated deferred computations sit behind Function0.invoke, and kind chooses which
 * one runs. They build the main screen's result callback, choose a cache file for the current
 * wallpaper, download a preview video, and pair bottom tabs with page fragments. Others release a
 * MediaPlayer, build adapter or player objects, resolve the subscribe page type, or report an
 * activity as fully drawn. Kind 2 shares AppConstants.DOWNLOADING with other callers under
 * AppConstants.LOCK, and ListItemAdapter runs it on its own TaskThread.
 */
package app.layout;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import billing.PageType;
import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import java.util.Iterator;
import download.AppConstants;
import kotlin.jvm.functions.Function0;
import app.home.pages.HomePageFragment;
import app.home.pages.MePageFragment;
import app.home.pages.WallpaperPageFragment;
import app.lang.CampaignResult;
import kotlin.Unit;
import log.Logger;
import app.model.VideoWallpaperItem;
import app.model.WallpaperItem;
import video.VideoPlayer;
import app.compat.PrefsStore;
import app.privatespace.AlbumAdapterState;
import app.privatespace.PrivateSpaceAdapter;
import runtime.Preconditions;
import app.task.ActivityTask;
import app.text.StringSearch;
import app.ui.home.VideoPreviewController;
import ui.player.ActivityTracker;

import com.valvavan.player.privacy.hy.R;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.main.MediaPlayActivity;
import com.valvavan.player.privacy.hy.main.widget.MainBottomTabLayout;
import com.valvavan.player.privacy.hy.main.widget.video.MediaVideoView;
import com.valvavan.player.privacy.hy.space.AlbumListActivity;
import com.valvavan.player.privacy.hy.space.PrivateSpaceActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * One Function0 whose behaviour depends on kind; target is cast to a different type for each kind,
 * so the two must be given as a matching pair.
 */
final public class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls to the default, which expects a
     * FragmentActivity and returns null.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Holds the PageType matched by the kind 8 search; it stays null when no name matches.
        Object found = null;
        switch (kind) {
            case 0:
                return new MainResultCallback((MainActivity) target);

            case 1:
                final MediaPlayActivity mediaPlayActivity = (MediaPlayActivity) target;

                // The file lives in the app's private files directory. Its name is the
                // PrefsStore.md5Hex string of the download path, plus the extension after the last
                // dot of the original file name. For example, a path whose file name is photo.png
                // gives "<hash>.png". With no current item the name is cache.jpg.
                final File directoryPath = mediaPlayActivity.getFilesDir();
                final WallpaperItem dataModel1 = MediaPlayActivity.currentItem;
                String fileName;
                if (dataModel1 != null) {
                    final File sourceFile = new File(dataModel1.downloadUrl);
                    final String sourcePath = sourceFile.getPath();
                    final String combinedPath = PrefsStore.md5Hex(sourcePath);
                    final String baseFileName = sourceFile.getName();
                    final String extension = StringSearch.afterLastDot(baseFileName, "");
                    fileName = combinedPath + "." + extension;
                    if (fileName == null) {
                        fileName = "cache.jpg";
                    }
                } else {
                    fileName = "cache.jpg";
                }
                return new File(directoryPath, fileName);
            case 2:
                final VideoWallpaperItem video = (VideoWallpaperItem) target;
                // An existing cache file means the video was already fetched, so only a log line
                // is written.
                if (video.cacheFile().exists()) {
                    Logger.log("已经下载".concat(video.getPreviewVideoUrl()));
                } else {
                    final Set<VideoWallpaperItem> path = AppConstants.DOWNLOADING;
                    boolean isSuccess = true;
                    // Adding to the shared DOWNLOADING set under the lock acts as a claim. Set.add
                    // returns false when an equal item is already present, so a second caller logs
                    // and skips instead of downloading again.
                    synchronized (AppConstants.LOCK) {
                        final boolean added = path.add(video);
                        if (!added) {
                            isSuccess = false;
                        }
                    }

                    if (!isSuccess) {
                        Logger.log("正在下载".concat(video.getPreviewVideoUrl()));
                    } else {
                        final String downloadUrl = video.getPreviewVideoUrl();
                        AppConstants.download(video.cacheFile(), downloadUrl);
                        // Success is judged only by whether the cache file exists once download
                        // returns.
                        boolean isCachedSuccess = video.cacheFile().exists();
                        final Set<VideoWallpaperItem> modifiedSet = AppConstants.DOWNLOADING;
                        // The item leaves the set whether or not the download succeeded, so a
                        // failed item can be claimed again by a later call.
                        synchronized (AppConstants.LOCK) {
                            modifiedSet.remove(video);
                        }
                        if (isCachedSuccess) {
                            // Each registered preview controller gets an ActivityTask with code 3
                            // and the video, posted to ActivityTracker's handler; when that
                            // handler is null the notices are dropped.
                            final Set<VideoPreviewController> controllers = (Set<VideoPreviewController>) AppConstants.listeners.getValue();
                            for (VideoPreviewController controller : controllers) {
                                final ActivityTask task = new ActivityTask(controller, 3, video);
                                final Handler handler = ActivityTracker.handler;
                                if (handler != null) {
                                    handler.post(task);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Each bottom tab id is first paired with a new page fragment. The id is then
                // replaced with the view found under the given MainBottomTabLayout. The result
                // lists (view, fragment) pairs in home, wallpaper, me order.
                CampaignResult[] campaignResults = new CampaignResult[]{new CampaignResult(Integer.valueOf(R.id.main_tab_home), new HomePageFragment()), new CampaignResult(Integer.valueOf(R.id.main_tab_wallpaper), new WallpaperPageFragment()), new CampaignResult(Integer.valueOf(R.id.main_tab_me), new MePageFragment())};
                final ArrayList destination = CollectionsKt.arrayListOf(campaignResults);
                final ArrayList destination2 = new ArrayList(destination.size());
                for (Object item : destination) {
                    CampaignResult item2 = (CampaignResult) item;
                    final int viewId = ((Number) item2.first).intValue();
                    final MainBottomTabLayout mainBottomTabLayout = (MainBottomTabLayout) target;
                    final View view2 = mainBottomTabLayout.findViewById(viewId);
                    item2 = new CampaignResult(view2, item2.second);
                    destination2.add(item2);
                }
                return destination2;

            case 4:
                MediaPlayer player = (MediaPlayer) target;
                // reset comes before release; after release the MediaPlayer cannot be used again.
                player.reset();
                player.release();
                return Unit.INSTANCE;
            case 5:
                MediaVideoView mediaVideoView = (MediaVideoView) target;
                return new VideoPlayer(mediaVideoView);

            case 6:
                AlbumListActivity albumListActivity;
                albumListActivity = (AlbumListActivity) target;
                return new AlbumAdapterState(albumListActivity);

            case 7:
                PrivateSpaceActivity privateSpaceActivity;
                privateSpaceActivity = (PrivateSpaceActivity) target;
                return new PrivateSpaceAdapter(privateSpaceActivity);

            case 8:
                final SubscribeActivity subscribeActivity = (SubscribeActivity) target;
                // The "from" extra is compared with each PageType's name in declaration order, and
                // the first equal one wins. A missing extra or no match gives PageType.Other.
                final String from = subscribeActivity.getIntent().getStringExtra("from");
                final Iterator iterator = Arrays.asList(PageType.values()).iterator();
                while (iterator.hasNext()) {
                    final Object registry = iterator.next();
                    if (((PageType) registry).name.equals(from)) {
                        found = registry;
                        break;
                    }
                }
                final PageType pageType = (PageType) found;
                return pageType == null ? PageType.Other : pageType;
            // Marks the activity fully drawn; there is no value to produce, so it returns null.
            default:
                ((FragmentActivity) target).reportFullyDrawn();
                return null;
        }
    }
}
