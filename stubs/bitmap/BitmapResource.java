// Stands in for Glide's BitmapResource as the merged encoder builds it (the pool may be null here)
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    /**
     * Takes null unchecked, while Glide's throws on a null bitmap or pool.
     */
    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public Bitmap get() {
        return bitmap;
    }
}
