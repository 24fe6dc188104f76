/*
 * Supplies a new object on demand, as CacheFactory.createCache uses it.
 */
package recycling;

public interface Creatable {
    Object create();
}
