/*
 * Stores entry under key in the map, replacing any earlier one, and returns a new empty HashSet
 * with the given capacity.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class RegistrySetFactory {
    public static HashSet registerAndCreateSet(HashMap map, String key, CallbackRegistry.Entry entry, int capacity) {
        map.put(key, entry);
        return new HashSet(capacity);
    }
}
