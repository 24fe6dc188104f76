// Stands in for a library marker interface of wrapped drawables (androidx.core WrappedDrawable)
package app.drawable;

public interface ImageItemModel {
}
