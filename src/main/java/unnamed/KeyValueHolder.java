/*
 * Generic holder typed by K and V, with no fields or methods.
 */
package unnamed;

public final class KeyValueHolder<K, V> {
}
