// Stands in for Glide's internal class ResourceDecoderRegistry.Entry
package registry;

public class TypeEntry {
    public Class<?> dataClass;
    public Class<?> resourceClass;
}
