/*
 * Live view of a BackingMap's values: reads, iteration and removals go straight to the map, while
 * adding is rejected because a value cannot be inserted without a key. Removal paths check that
 * the map is mutable first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ValuesCollection<V> extends DelegatingCollection<V> {
    public final BackingMap<?, V> backingMap;

    public ValuesCollection(BackingMap<?, V> backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public final boolean add(V obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends V> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole backing map, keys included.
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Answers from the map's own value lookup rather than by iterating this view.
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        BackingMap<?, V> thiz = this.backingMap;
        thiz.getClass();
        return new BackingMap.ValuesIterator<>(thiz);
    }

    @Override
    public final boolean remove(Object obj) {
        BackingMap<?, V> thiz = this.backingMap;
        thiz.checkIsMutable();
        // Removes only the entry at the index findValue returns, so with duplicate values one call
        // removes a single entry; a missing value returns false without changing the map.
        int i = thiz.findValue((V) obj);
        if (i < 0) {
            return false;
        }
        thiz.removeEntryAt(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before the inherited bulk removal, so an immutable map fails
        // even when nothing would be removed.
        this.backingMap.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(elements);
    }
}
