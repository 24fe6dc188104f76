// Stands in for androidx ResourcesCompat's internal typed-value cache (sTempTypedValue), read by merged Glide code.
package res;

public final class ResourceCache {
    public static final ThreadLocal threadCache = new ThreadLocal();
}
