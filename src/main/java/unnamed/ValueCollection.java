/*
 * Base for collections whose values are iterated through getValues(). isEmpty casts this to
 * ArrayValueCollection, so any other subclass throws ClassCastException there. Slot only records
 * an index.
 */
package unnamed;

import java.util.Iterator;

public abstract class ValueCollection<K, V> implements Iterable<V>, MarkerInterface {

    public static abstract class Slot<K, V, T extends V> {
        public final int index;

        public Slot(int i) {
            this.index = i;
        }
    }

    public abstract IndexedList<V> getValues();

    public final boolean isEmpty() {
        return ((ArrayValueCollection) this).storage.size() == 0;
    }

    @Override
    public final Iterator<V> iterator() {
        return getValues().iterator();
    }
}
