package app.media.db;

import fragment.FragmentCache;
import app.config2.LazyProvider;

/**
 * The private space's shared stores, each built from its own LazyProvider: imageStore holds the
 * lock that every access takes, videoStore the database (both media kinds, one table each).
 */
public abstract class MediaDbHolder {
    public static final FragmentCache imageStore = new FragmentCache(new LazyProvider(13));
    public static final FragmentCache videoStore = new FragmentCache(new LazyProvider(14));
}
