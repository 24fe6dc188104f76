/*
 * Creates a FragmentCache whose supplier yields the "image" or "video" label chosen by isImage.
 */
package app.permission;

import fragment.FragmentCache;

public final class MediaSourceHolder {
    public final FragmentCache source;

    public MediaSourceHolder(boolean isImage) {
        final var supplier = new MediaPermissionSupplier(1, isImage);
        source = new FragmentCache(supplier);
    }
}
