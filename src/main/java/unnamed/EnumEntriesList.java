/*
 * Read-only List over an enum array, where each index holds the entry stored in that array slot.
 * Membership and index lookups take constant time by using an element's ordinal as the only
 * position checked.
 */
package unnamed;

import java.io.Serializable;

public final class EnumEntriesList<T extends Enum<T>>
extends AbstractReadOnlyList
implements EnumList,
Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        Preconditions3.checkNotNullParameter(entries, "entries");
        super();
        this.entries = entries;
    }

    @Override
    public final int size() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object object) {
        boolean isEnum = object instanceof Enum;
        boolean bl = false;
        if (!isEnum) {
            return false;
        }
        Enum element = (Enum)object;
        Preconditions3.checkNotNullParameter(element, "element");
        // The element counts as present only when the slot at its ordinal holds that exact
        // constant; an ordinal past the array end gives null and so false.
        if (ArrayUtils.getOrNull(this.entries, element.ordinal()) == element) {
            bl = true;
        }
        return bl;
    }

    @Override
    public final Object get(int index) {
        T[] entries = this.entries;
        int size = entries.length;
        // Out-of-range indexes, including negatives, throw with a message built from the index and
        // the size.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", index, size, ", size: "));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object object) {
        boolean isEnum = object instanceof Enum;
        int n = -1;
        if (!isEnum) {
            return -1;
        }
        Enum element = (Enum)object;
        Preconditions3.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (ArrayUtils.getOrNull(this.entries, ordinal) == element) {
            n = ordinal;
        }
        return n;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum)object;
        Preconditions3.checkNotNullParameter(element, "element");
        // indexOf checks a single slot, so the first and last index are the same.
        return this.indexOf(element);
    }
}
