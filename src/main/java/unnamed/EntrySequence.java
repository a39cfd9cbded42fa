/*
 * Exposes an iterator factory as an Iterable of IndexedEntry items; each iterator() call invokes
 * the factory again and wraps its result in an EntryIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EntrySequence<T> implements Iterable<IndexedEntry<? extends T>>, MappedMarker {
    public final ResultSupplier<Iterator<T>> iteratorFactory;

    public EntrySequence(ResultSupplier<? extends Iterator<? extends T>> iteratorFactory) {
        this.iteratorFactory = (ResultSupplier<Iterator<T>>) (ResultSupplier) iteratorFactory;
    }

    @Override // java.lang.Iterable
    public final Iterator<IndexedEntry<? extends T>> iterator() {
        return new EntryIterator<>(this.iteratorFactory.invoke());
    }
}
