/*
 * Iterates indexes 0 up to maximum through subclass get and removeAt, adjusting the cursor and
 * bound on remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator<T> implements Iterator<T> {
    public int position;
    public int maximum;
    public boolean canRemove;

    public IndexedIterator(int size) {
        this.maximum = size;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.maximum;
    }

    @Override
    public final T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            T t = this.get(this.position);
            ++this.position;
            this.canRemove = true;
            return t;
        }
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        } else {
            // With size 3, after two next calls position is 2; remove makes it 1 and maximum 2, so
            // next reads get(1) again, where the following element is expected after removeAt(1).
            --this.position;
            this.removeAt(this.position);
            --this.maximum;
            this.canRemove = false;
        }
    }

    public abstract T get(int index);

    public abstract void removeAt(int index);
}
