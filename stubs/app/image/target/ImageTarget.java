// Stands in for Glide's internal image view target (ViewTarget's view) as the merged transition code reads it.
package app.image.target;

import android.widget.ImageView;

public class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }
}
