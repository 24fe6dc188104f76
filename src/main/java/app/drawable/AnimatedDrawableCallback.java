/*
 * Abstract drawable that also acts as a drawable callback and takes another drawable through
 * attachDrawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableCallback extends Drawable implements Drawable.Callback, ImageItemModel {
    public abstract void attachDrawable(Drawable drawable);
}
