// Stands in for Glide's internal class AnimatedImageDecoder.AnimatedImageDrawableResource
package bitmap;

import android.graphics.drawable.AnimatedImageDrawable;

public class AnimatedDrawableResource {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
