/*
 * Walks a TransformingSequence lazily, holding one source iterator and the inner iterator now
 * being drained. advance moves on to the next source item whose produced iterator has elements.
 * hasNext and next both go through advance, so repeated hasNext calls consume nothing. Removal is
 * rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingSequenceIterator implements Iterator, MarkerInterface {
    public final Iterator sourceIterator;
    public Iterator currentIterator;
    public final TransformingSequence sequence;

    public TransformingSequenceIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    /**
     * Drops an exhausted inner iterator, then consumes source items until one yields a non-empty
     * iterator, discarding empty ones. For items producing [] and [x, y], the first element
     * returned is x. Returns false only once source is exhausted.
     */
    public final boolean advance() {
        Iterator current = this.currentIterator;
        boolean found = false;
        if (current != null && !current.hasNext()) {
            this.currentIterator = null;
        }
        if (this.currentIterator == null) {
            while (true) {
                if (!this.sourceIterator.hasNext()) {
                    break;
                }
                Iterator candidate = (Iterator) this.sequence.iteratorFactory.invoke(this.sequence.transformer.invoke(this.sourceIterator.next()));
                if (candidate.hasNext()) {
                    this.currentIterator = candidate;
                    found = true;
                    break;
                }
            }
        } else {
            found = true;
        }
        return found;
    }

    public final boolean hasNext() {
        return advance();
    }

    public final Object next() {
        if (advance()) {
            Iterator current = this.currentIterator;
            Preconditions3.checkNotNull(current);
            return current.next();
        }
        // Reached only when source is exhausted and no inner iterator has elements left.
        throw new NoSuchElementException();
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
