/*
 * Walks an ArraySortedMap's parallel keys and values arrays from a given index, forwards or
 * backwards, and yields each pair as an immutable entry. Removing an entry is always refused.
 */
package unnamed;

import com.google.firebase.database.collection.ArraySortedMap;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ImmutableSortedMapIterator
implements Iterator {
    public final ArraySortedMap map;
    public final boolean reverse;
    /**
     * Position of the next entry to return; a reverse walk ends once it drops below zero, and a
     * forward walk ends once it reaches the keys length.
     */
    public int index;

    public ImmutableSortedMapIterator(ArraySortedMap map, int index, boolean reverse) {
        this.map = map;
        this.reverse = reverse;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        ArraySortedMap sortedMap = this.map;
        if (this.reverse) {
            return this.index >= 0;
        }
        boolean hasMore = this.index < sortedMap.keys.length;
        return hasMore;
    }

    @Override
    public final Object next() {
        ArraySortedMap sortedMap = this.map;
        // Reads the slot before moving, so a reverse walk started at 2 over three keys returns
        // slots 2, 1 and 0, after which hasNext sees -1 and stops.
        Object key = sortedMap.keys[this.index];
        Object value = sortedMap.values[this.index];
        boolean isReverse = this.reverse;
        // Walks backwards through the arrays when iterating in reverse order
        this.index = isReverse ? --this.index : ++this.index;
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(key, value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
