package unnamed;

import androidx.collection.ArrayMap;

/**
 * AndroidX's ArrayMap (androidx.collection) under the name its callers use: Room's relation maps,
 * transition state and VersionedParcel's caches.
 */
public class ObjectMap<K, V> extends ArrayMap<K, V> {
    public ObjectMap() {
    }
}
