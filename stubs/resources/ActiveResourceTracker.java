// Stands in for Glide's package-private ActiveResources.
package resources;

import java.lang.ref.ReferenceQueue;

import references.ResourceReference;

public final class ActiveResourceTracker {
    public final Object referenceQueue = new ReferenceQueue<Object>();

    /**
     * Only clears the reference, unlike Glide, which also removes it from its map and reports the
     * release.
     */
    public void cleanupReference(ResourceReference reference) {
        reference.clear();
    }
}
