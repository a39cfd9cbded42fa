/*
 * Walks a FilteredSequence's source lazily and yields only the items whose predicate result equals
 * the sequence's expected flag. The state field caches one item of lookahead: -1 means nothing has
 * been fetched yet, 1 means nextItem holds a match and 0 means the source is exhausted. hasNext
 * and next call advance only while state is -1, so calling hasNext repeatedly never skips an item.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator<T> implements Iterator<T>, MarkerInterface {
    public Object nextItem;
    public final FilteredSequence sequence;
    public final Iterator sourceIterator;
    public int state = -1;

    public FilteredIterator(FilteredSequence<T> sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    /**
     * Pulls source items until one passes, then stores it and sets state to 1. If the source runs
     * out first it sets state to 0. Items that fail are dropped.
     */
    public final void advance() {
        while (true) {
            Iterator iterator = this.sourceIterator;
            if (iterator.hasNext()) {
                T next = (T) iterator.next();
                FilteredSequence sequence = this.sequence;
                // When expected is false this keeps the items the predicate rejects, so the same
                // class covers both keeping and excluding.
                if (((Boolean) sequence.predicate.invoke(next)).booleanValue() == sequence.expected) {
                    this.nextItem = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public T next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state != 0) {
            T t = (T) this.nextItem;
            // Clearing the slot and resetting state to -1 makes the next call fetch a new item,
            // and drops the reference to the item being returned.
            this.nextItem = null;
            this.state = -1;
            return t;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
