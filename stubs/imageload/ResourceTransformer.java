// Stands in for Glide's Downsampler.DecodeCallbacks in the shape the merged code implements
package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface ResourceTransformer {
    void deliverBitmap(Bitmap bitmap, BitmapPool pool);

    void resetPosition();
}
