/*
 * Handles clicks on the hot video list screen. Action 0 goes back through the activity's
 * back-press dispatcher. Any other action opens the media player for the VideoWallpaperItem stored
 * as the clicked view's tag.
 */
package app.layout;

import android.view.View;

import device.info.Analytics;
import app.model.VideoWallpaperItem;

import com.valvavan.player.privacy.hy.main.HotVideoListActivity;

final public class HotVideoListClickListener implements android.view.View.OnClickListener {

    public final HotVideoListActivity activity;
    public final int action;

    public HotVideoListClickListener(final HotVideoListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HotVideoListActivity hotVideoListActivity = (HotVideoListActivity) activity;
        switch (action) {
            // Action 0 is the back press.
            case 0:
                hotVideoListActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                Object tag = view.getTag();
                // The tag is set by ListItemAdapter.bindItem; a view with no tag, or a tag of
                // another type, is ignored.
                final VideoWallpaperItem item = tag instanceof VideoWallpaperItem? (VideoWallpaperItem) tag : null;
                if (item != null) {
                    Analytics.openMediaPlayer(hotVideoListActivity, item);
                }
                break;
        }
    }
}
