/*
 * Read-only String view over another ItemList. Every read forwards straight to the delegate, so
 * later changes to the delegate show through. Every mutating call throws
 * UnsupportedOperationException, including those inherited from AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListWrapper extends AbstractList implements ItemList, RandomAccess {
    public final ItemList delegate;

    public StringListWrapper(ItemList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ItemList readOnlyView() {
        return this;
    }

    @Override
    public final Object getRaw(final int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public final List<?> items() {
        List<?> result = this.delegate.items();
        return result;
    }

    @Override
    public final Object get(int position) {
        // Casts each element to String, so a delegate holding another type fails with
        // ClassCastException on access.
        return (String)this.delegate.get(position);
    }

    @Override
    public final Iterator<String> iterator() {
        return new Iterator() {
            private final Iterator<String> delegateIterator;

            {
                // The delegate's iterator is taken once, when this iterator is created, and all
                // calls advance that same iterator.
                this.delegateIterator = StringListWrapper.this.delegate.iterator();
            }

            @Override
            public boolean hasNext () {
                return this.delegateIterator.hasNext();
            }

            @Override
            public Object next () {
                return (String) this.delegateIterator.next();
            }

            @Override
            public void remove () {
                throw new UnsupportedOperationException();
            }
        };
    }


    @Override
    public final int size() {
        // Size is read from the delegate on each call, not cached.
        return this.delegate.size();
    }

    @Override
    public final void addItem(ListOperation value) {
        // Adding through the wrapper is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator<String> listIterator(int position) {
        return new ListIterator() {
            private final ListIterator<String> delegateIterator;

            {
                // The starting position goes straight to the delegate, so any bounds check is the
                // delegate's.
                this.delegateIterator = StringListWrapper.this.delegate.listIterator(position);
            }

            @Override
            public void add(Object item) {
                // The cast runs before the throw, so a non-String argument raises
                // ClassCastException instead of UnsupportedOperationException.
                String value = (String)item;
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }


            @Override
            public boolean hasPrevious() {
                return this.delegateIterator.hasPrevious();
            }

            @Override
            public Object next() {
                // Forward and backward moves and their indices all come from the one delegate
                // iterator, so they stay consistent with each other.
                return (String)this.delegateIterator.next();
            }

            @Override
            public int nextIndex() {
                return this.delegateIterator.nextIndex();
            }

            @Override
            public Object previous() {
                return (String)this.delegateIterator.previous();
            }

            @Override
            public int previousIndex() {
                return this.delegateIterator.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(Object item) {
                String value = (String)item;
                throw new UnsupportedOperationException();
            }
        };
    }
}
