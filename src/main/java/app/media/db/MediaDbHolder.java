package app.media.db;

import fragment.FragmentCache;
import app.init.Initializer;

/**
 * Two shared stores, one per media kind, each built from its own Initializer.
 */
public abstract class MediaDbHolder {
    public static final FragmentCache imageStore = new FragmentCache(new Initializer(13));
    public static final FragmentCache videoStore = new FragmentCache(new Initializer(14));
}
