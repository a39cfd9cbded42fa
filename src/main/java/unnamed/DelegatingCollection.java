/*
 * Abstract collection whose size comes from the size field of a backing map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class DelegatingCollection<E> extends AbstractCollection<E> implements Collection<E>, ExtendedCallback {

    @Override
    public final int size() {
        // The cast makes any subclass that is not a ValuesCollection throw ClassCastException
        // here.
        return ((ValuesCollection) this).backingMap.size;
    }
}
