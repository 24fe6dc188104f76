/*
 * Binds media items into image-preview pages: each page's binding is an
 * AdapterImagePreviewBinding, and its root view is handed to the item's bindTo.
 */
package app.privatespace;

import java.util.List;

import base.BaseMediaAdapter;
import androidx.viewbinding.ViewBinding;
import databinding.AdapterImagePreviewBinding;
import binding.BindingInflater;
import app.media.item.MediaItem;
import runtime.Preconditions;

public final class ImagePreviewAdapter extends BaseMediaAdapter {
    public ImagePreviewAdapter(BindingInflater bindingInflater, List list) {
        super(bindingInflater, list);
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int position) {
        AdapterImagePreviewBinding adapterImagePreviewBinding = (AdapterImagePreviewBinding) viewBinding;
        MediaItem mediaItem = (MediaItem) obj;
        Preconditions.checkNotNullParameter(adapterImagePreviewBinding, "binding");
        // A null item leaves the page's root view as it was, so the page keeps whatever it last
        // showed.
        if (mediaItem != null) {
            mediaItem.bindTo(adapterImagePreviewBinding.rootView);
        }
    }
}
