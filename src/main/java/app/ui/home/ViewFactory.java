/*
 * Builds one of the two home-page adapters by type: 0 gives the hot-video adapter and any other
 * value gives the wallpaper adapter. Both have their limit set to 5 before they are returned.
 */
package app.ui.home;

import android.content.Context;

import base.BaseMediaAdapter;
import kotlin.jvm.functions.Function0;

public final class ViewFactory implements Function0 {
    public final Context context;
    public final int type;

    public ViewFactory(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.type) {
            case 0:
                BaseMediaAdapter baseMediaAdapter = new HotVideoAdapter(context);
                baseMediaAdapter.limit = 5;
                return baseMediaAdapter;
            default:
                BaseMediaAdapter baseMediaAdapter2 = new WallpaperAdapter(context);
                baseMediaAdapter2.limit = 5;
                return baseMediaAdapter2;
        }
    }
}
