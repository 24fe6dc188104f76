package app.permission;

import fragment.FragmentCache;

public final class MediaSourceHolder {
    public final FragmentCache source;

    public MediaSourceHolder(boolean z) {
        // Kind 1 makes the supplier return "image" or "video", not a permission name.
        final var supplier = new MediaPermissionSupplier(1, z);
        source = new FragmentCache(supplier);
    }
}
