/*
 * Lazy filtered view of another ItemIterable in which no predicate runs until iteration starts.
 * Each call to iterator returns a new FilteredIterator over a new source iterator, so several
 * passes can run independently.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence<T> implements ItemIterable<T> {
    public final ItemIterable<T> source;
    public final boolean expected;
    public final ValueCallback3<T, Boolean> predicate;

    /**
     * expected sets which predicate result keeps an item: true keeps the matches and false keeps
     * the non-matches.
     */
    public FilteredSequence(ItemIterable<? extends T> source, boolean expected, ValueCallback3<? super T, Boolean> predicate) {
        Preconditions3.checkNotNullParameter(predicate, "predicate");
        this.source = (ItemIterable<T>) source;
        this.expected = expected;
        this.predicate = (ValueCallback3<T, Boolean>) predicate;
    }

    public Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
