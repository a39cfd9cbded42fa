/*
 * Lets a subclass give its element count through getSize, which the fixed size of AbstractSet
 * reports.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, Sized {
    @Override
    public final int size() {
        return this.getSize();
    }

    public abstract int getSize();
}
