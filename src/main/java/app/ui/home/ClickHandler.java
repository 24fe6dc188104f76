/*
 * Handles taps on home-page list cells, using the type given at construction. Type 0 reads a
 * HotVideoItem from the tapped view's tag, and any other type reads a ThumbnailWallpaperItem. The
 * adapters store the bound item as the cell root's tag, so the tag must be set before a tap
 * arrives. A missing or wrongly typed tag makes the tap do nothing.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvavan.player.privacy.hy.main.HotVideoListActivity;
import com.valvavan.player.privacy.hy.main.MainActivity;
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity;

import device.info.Analytics;
import app.device.AppContext;
import app.model.HotVideoItem;
import app.model.ThumbnailWallpaperItem;
import billing.PageType;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Context context;

    public ClickHandler(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        switch (this.type) {
            case 0:
                Object tag = v.getTag();
                HotVideoItem hotVideoItem = null;
                if (tag instanceof HotVideoItem) {
                    hotVideoItem = (HotVideoItem) tag;
                }
                if (hotVideoItem != null) {
                    // When the live flag is set, the item is written to HotVideoListActivity's
                    // static field before that activity is started.
                    if (SubscribeActivity.isLiveFlag) {
                        HotVideoListActivity.selectedItem = hotVideoItem;
                        context.startActivity(new Intent(context, HotVideoListActivity.class));
                        return;
                    }
                    // Otherwise the page opens inside MainActivity, but only when it is the
                    // current activity. On any other screen the tap is dropped.
                    Activity activity = AppContext.currentActivity;
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        mainActivity.showPage(PageType.HotVideo, hotVideoItem);
                        return;
                    }
                    return;
                }
                return;
            default:
                Object tag2 = v.getTag();
                ThumbnailWallpaperItem thumbnailWallpaperItem = tag2 instanceof ThumbnailWallpaperItem ? (ThumbnailWallpaperItem) tag2 : null;
                if (thumbnailWallpaperItem != null) {
                    // Wallpaper taps always go to the media player with the item, with no
                    // live-flag check.
                    Analytics.openMediaPlayer(context, thumbnailWallpaperItem);
                    return;
                }
                return;
        }
    }
}
