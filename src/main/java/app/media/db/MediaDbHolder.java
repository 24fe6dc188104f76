package app.media.db;

import fragment.FragmentCache;
import app.config2.LazyProvider;

/**
 * Two shared stores, one per media kind, each built from its own LazyProvider.
 */
public abstract class MediaDbHolder {
    public static final FragmentCache imageStore = new FragmentCache(new LazyProvider(13));
    public static final FragmentCache videoStore = new FragmentCache(new LazyProvider(14));
}
