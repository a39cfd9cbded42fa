/*
 * A Map that is also Collectable and can produce a snapshot object.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, Collectable {

  Object snapshot();
}
