// Stands in for Glide's Resource<BitmapDrawable> as the merged encoder reads it
package drawable;

public interface DrawableRef {
    Object get();
}
