/*
 * Iterates an arithmetic run of ints from a start to an inclusive end by a fixed step. The
 * constructor decides whether the run is empty. nextValue returns the current value and then
 * either advances it or marks the run as finished at end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, Collectable
{
    public final int step;
    public final int end;
    public boolean hasMore;
    public int current;

    /**
     * end must equal the start plus a whole number of steps, because nextValue stops only on an
     * exact match. For example, (1, 7, 3) yields 1, 4, 7, and (5, 1, 2) yields nothing, with
     * current set to 1.
     */
    public IntProgressionIterator(final int current, final int end, final int step) {
        this.step = step;
        this.end = end;
        boolean b = true;
        if (step > 0) {
            if (current > end) {
                b = false;
            }
        }
        else if (current < end) {
            b = false;
        }
        this.hasMore = b;
        int current2;
        if (!b) {
            current2 = end;
        }
        else {
            current2 = current;
        }
        this.current = current2;
    }

    public final int nextValue() {
        final int current = this.current;
        // At end the value is returned once; a further call, when hasMore is already false, throws
        // NoSuchElementException.
        if (current == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        else {
            this.current = this.step + current;
        }
        return current;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return this.nextValue();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
