package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import uk.co.senab.photoview.PhotoView;

/**
 * adapter_image_preview: one pager page, which is the zoomable photo view itself.
 */
public final class AdapterImagePreviewBinding implements ViewBinding {
    /**
     * The page has no container, so the photo view and getRoot() are one object.
     */
    public final PhotoView rootView;

    public AdapterImagePreviewBinding(PhotoView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
