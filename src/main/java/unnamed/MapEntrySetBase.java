/*
 * Entry-set base in which contains and remove accept only Map.Entry values and return false for
 * anything else. Both cast this to HashMapEntries and work on its storage, so every concrete
 * subclass must be that type.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends MutableSetBase<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return ((HashMapEntries) this).storage.containsEntry(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        HashMapStorage storage = ((HashMapEntries) this).storage;
        storage.checkIsMutable();
        // An entry is removed only when its key is present and the stored value equals its value,
        // e.g. removing (k, 2) while k maps to 1 changes nothing and returns false.
        int index = storage.indexOfKey(entry.getKey());
        if (index >= 0) {
            Object[] values = storage.values;
            Intrinsics.checkNotNull(values);
            if (Intrinsics.areEqual(values[index], entry.getValue())) {
                storage.removeEntryAt(index);
                removed = true;
            }
        }
        return removed;
    }
}
