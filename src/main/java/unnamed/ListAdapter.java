/*
 * Index-based calls translate the index with CollectionUtils3 before they touch the backing list.
 * The nested iterator wraps a backing ListIterator with next and previous swapped. Writes go
 * straight to the backing list, so the view and the list share one set of elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Reversed view over a backing list.
 */
public final class ListAdapter<T> extends ListBase<T> {

    public final List<T> list;

    public ListAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final void add(int i, T t) {
        // Insertion points run from 0 to size inclusive, so add uses the position helper, while
        // get, set and removeAt use the element helper.
        this.list.add(CollectionUtils3.reversePositionIndex(i, this), t);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final T get(int i) {
        return this.list.get(CollectionUtils3.reverseElementIndex(i, this));
    }

    @Override
    public final Iterator<T> iterator() {
        // Starts at view index 0, which is the backing list's last element.
        return new ReversedListIterator<>(this, 0);
    }

    @Override
    public final ListIterator<T> listIterator() {
        return new ReversedListIterator<>(this, 0);
    }

    @Override
    public final T removeAt(int i) {
        return this.list.remove(CollectionUtils3.reverseElementIndex(i, this));
    }

    @Override
    public final T set(int i, T t) {
        return this.list.set(CollectionUtils3.reverseElementIndex(i, this), t);
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        return new ReversedListIterator<>(this, i);
    }


    /**
     * A ListIterator that walks the backing list of a [ListAdapter] in reverse order.
     */
    public static final class ReversedListIterator<T> implements ListIterator, MarkerInterface {

        public final ListAdapter<T> listAdapter;
        public final ListIterator delegate;

        public ReversedListIterator(ListAdapter<T> listAdapter, int index) {
            this.listAdapter = listAdapter;
            // Places the backing cursor so that delegate.previous() yields the view element at
            // index.
            this.delegate = listAdapter.list.listIterator(CollectionUtils3.reversePositionIndex(index, listAdapter));
        }

        @Override
        public final void add(Object o) {
            // After inserting, step the backing cursor back over the new element so that in view
            // order it sits before the cursor. The next call to next() then skips it and
            // previous() returns it, as ListIterator requires.
            final ListIterator iterator = this.delegate;
            iterator.add(o);
            iterator.previous();
        }

        @Override
        public final boolean hasNext() {
            return delegate.hasPrevious();
        }

        @Override
        public final boolean hasPrevious() {
            return delegate.hasNext();
        }

        @Override
        public final Object next() {
            return delegate.previous();
        }

        @Override
        public final int nextIndex() {
            // Converts the backing cursor to view order; with lastIndex 2 and a backing
            // previousIndex of 2, the view's nextIndex is 0.
            return CollectionUtils.lastIndex(this.listAdapter) - this.delegate.previousIndex();
        }

        @Override
        public final Object previous() {
            return delegate.next();
        }

        @Override
        public final int previousIndex() {
            return CollectionUtils.lastIndex(this.listAdapter) - this.delegate.nextIndex();
        }

        @Override
        public final void remove() {
            // remove and set act on the element last returned in either direction, which the
            // delegate already tracks.
            this.delegate.remove();
        }

        @Override
        public final void set(Object o) {
            this.delegate.set(o);
        }
    }
}
