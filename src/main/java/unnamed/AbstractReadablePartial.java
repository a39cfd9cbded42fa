/*
 * Gives partials a shared ordering, equality and hash built from their indexed values and field
 * types. compareFields requires the same size and the same field type at each index, then orders
 * by the first differing value. equals also requires equal chronologies, and two null chronologies
 * count as equal. getFieldType is derived from getField with the partial's own chronology, so a
 * subclass supplies getField rather than field types.
 */
package unnamed;

/**
 * Base partial that compares, tests equality and hashes its values field by field.
 */
public abstract class AbstractReadablePartial
        implements ReadablePartial, Comparable {

    public int compareFields(ReadablePartial partial) {
        if (this == partial) {
            return 0;
        }
        // Partials with different shapes throw ClassCastException instead of returning an order,
        // because their values line up with different fields.
        if (size() != partial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getFieldType(i) != partial.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        // Values compare lexicographically, so index 0 decides first: values {2020, 5} against
        // {2020, 7} first differ at index 1 and return -1.
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getValue(i) > partial.getValue(i)) {
                return 1;
            } else if (getValue(i) < partial.getValue(i)) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        if (partial instanceof ReadablePartial == false) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) partial;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getValue(i) != other.getValue(i) ||
                    getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        ValueSource chronology = getChronology();
        ValueSource otherChronology = other.getChronology();
        // Identical references, including both null, count as equal, while a single null
        // chronology makes the partials unequal.
        if (chronology == otherChronology) {
            return true;
        }
        return chronology != null && otherChronology != null && chronology.equals(otherChronology);
    }

    @Override
    public final FieldType getFieldType(int i) {
        return getField(i, getChronology()).getType();
    }

    @Override
    public int hashCode() {
        int total = 157;
        for (int i = 0, isize = size(); i < isize; i++) {
            total = 23 * total + getValue(i);
            // Each field type adds 1 shifted left by its StandardType ordinal, so ordinal 3 adds 8
            // after the multiply by 23.
            total = 23 * total + (1 << ((FieldType.StandardType) getFieldType(i)).ordinal);
        }
        return total + getChronology().hashCode();
    }

    public abstract Key2 getField(int index, ValueSource chrono);
}
