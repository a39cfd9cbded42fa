/*
 * Base for an instant's field property: subclasses supply the field and the instant's
 * milliseconds, and equality, hashing and text are built from the field's value at those
 * milliseconds, its type and the chronology.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReadableInstantProperty implements Serializable {
    public abstract Key2 getField();

    public abstract long getMillis();

    public ValueSource getChronology2() {
        throw new UnsupportedOperationException("The method getChronology() was added in v1.4 and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadableInstantProperty)) {
            return false;
        }
        ReadableInstantProperty readableInstantProperty = (ReadableInstantProperty) obj;
        // Equal only when both fields read the same value at their own millis, share a field type
        // and have the same chronology, with two nulls counting as the same.
        if (getField().get(getMillis()) == readableInstantProperty.getField().get(readableInstantProperty.getMillis()) && getField().getType().equals(readableInstantProperty.getField().getType())) {
            ValueSource chronology = getChronology2();
            ValueSource otherChronology = readableInstantProperty.getChronology2();
            return chronology == otherChronology || (chronology != null && otherChronology != null && chronology.equals(otherChronology));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a standard field type and a non-null chronology; example: value 5 with ordinal 2
        // gives 85 + 4 plus the chronology hash.
        return getField().get(getMillis()) * 17 + (1 << ((FieldType.Standard) getField().getType()).ordinal) + getChronology2().hashCode();
    }

    @Override
    public final String toString() {
        return "Property[" + getField().getName() + "]";
    }
}
