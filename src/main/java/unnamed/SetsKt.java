/*
 * Provides set helpers that each build a new LinkedHashSet, leaving the input set unmodified and
 * keeping its iteration order. Each helper presizes the result with nextCapacity from an estimated
 * element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SetsKt extends SetsBase {
    /**
     * Copies the set without the item equal to element; if none matches, the result holds every
     * item.
     */
    public static LinkedHashSet hash(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(SharedPreferencesBackupHelperCompat.nextCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first matching element is left out
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        int i;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Collection collection = iterable instanceof Collection ? (Collection) iterable : null;
        if (collection != null) {
            // For example, a set of 3 plus a list of 4 sizes for 7. A plain Iterable has no size,
            // so twice the set's size is guessed instead.
            i = set.size() + collection.size();
        } else {
            i = set.size() * 2;
        }
        int nextCapacity = SharedPreferencesBackupHelperCompat.nextCapacity(i);
        LinkedHashSet linkedHashSet = new LinkedHashSet(nextCapacity);
        linkedHashSet.addAll(set);
        // Elements already present are not added twice, so the result may be smaller than the
        // estimate.
        CollectionExtensions.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(SharedPreferencesBackupHelperCompat.nextCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If element is already present, the result equals a copy of the set.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static Set setOf(Object... elements) {
        // No arguments yield the shared EmptySet instance instead of a new set.
        return elements.length > 0 ? ArrayUtils.toSet(elements) : EmptySet.INSTANCE;
    }
}
