/*
 * An ArrayMapBase specialised to String keys, adding no members.
 */
package unnamed;

public final class StringKeyedMap<V> extends ArrayMapBase<String, V> {
}
