/*
 * Only passes the given capacity on to the y.a base constructor.
 */
package unnamed;

public final class CapacityMap<K, V, T extends V> extends y.a<K, V, T> {
    public CapacityMap(int capacity) {
        super(capacity);
    }
}
