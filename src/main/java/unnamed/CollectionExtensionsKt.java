/*
 * Static helpers: union merges two collections into an insertion-ordered set, and filterValid
 * copies a list while dropping null entries and the Empty dependency marker.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class CollectionExtensionsKt {
    /**
     * Adds the given elements to the receiver, reusing it when it already is a LinkedHashSet.
     */
    public static final <T> Collection<T> union(Collection<? extends T> receiver, Collection<? extends T> collection) {
        // An empty second collection returns the receiver as is, even when it is null, so
        // union(null, emptyList) gives null.
        if (collection.isEmpty()) {
            return (Collection<T>) receiver;
        }
        if (receiver == null) {
            return (Collection<T>) collection;
        }
        // Only a LinkedHashSet receiver is changed in place; any other receiver is copied first,
        // so [a, b] united with [b, c] becomes [a, b, c].
        if (receiver instanceof LinkedHashSet) {
            ((LinkedHashSet) receiver).addAll(collection);
            return (Collection<T>) receiver;
        }
        AbstractCollection set = new LinkedHashSet<>(receiver);
        set.addAll(collection);
        return set;
    }

    /**
     * Filters valid dependencies
     */
    public static final ValidDependencyList filterValid(ArrayList list) {
        ValidDependencyList validItems = new ValidDependencyList<>();
        for (Object entry : list) {
            Object current;
            Object item = current = entry;
            // An entry that is not a DependencyItem throws ClassCastException here.
            DependencyItem dependency = (DependencyItem) current;
            if (dependency != null && dependency != DependencyItem.Empty.INSTANCE) {
                validItems.add(item);
            }
        }
        return validItems;
    }
}
