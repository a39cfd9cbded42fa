package unnamed;

import org.joda.convert.ToString;

/**
 * Base for date-time values that read fields of their chronology at their instant.
 */
public abstract class CountedBase extends AbstractBase {

    @Override
    @ToString
    public final String toString() {
        return ToStringStyles.DEFAULT.format(this);
    }

    public final int count() {
        // Assumes every subclass is a DateTimeValue; the field is read at the stored instant in
        // millis.
        return ((DateTimeValue) this).chronology.countField().get(((DateTimeValue) this).millis);
    }

    public final int size() {
        return ((DateTimeValue) this).chronology.sizeField().get(((DateTimeValue) this).millis);
    }
}
