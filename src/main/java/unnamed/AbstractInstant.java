/*
 * Gives subclasses that supply milliseconds and a chronology a shared ordering, equality, hash and
 * text form. Ordering looks only at milliseconds, while equality and hashing also use the
 * chronology, so two instants can compare as 0 and still be unequal.
 */
package unnamed;

import org.joda.convert.ToString;

public abstract class AbstractInstant implements ReadableInstant {
    @Override // java.lang.Comparable
    public final int compareTo(Object instant) {
        // A non-instant argument throws ClassCastException, and null passes the cast but then
        // throws NullPointerException at getMillis.
        ReadableInstant otherInstant = (ReadableInstant) instant;
        if (this == otherInstant) {
            return 0;
        }
        long otherMillis = otherInstant.getMillis();
        long millis = getMillis();
        if (millis != otherMillis) {
            return millis < otherMillis ? -1 : 1;
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object readableInstant) {
        if (this == readableInstant) {
            return true;
        }
        if (!(readableInstant instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant otherInstant = (ReadableInstant) readableInstant;
        if (getMillis() == otherInstant.getMillis()) {
            Chronology chronology = getChronology();
            Chronology otherChronology = otherInstant.getChronology();
            // Two null chronologies count as equal, and a null on only one side means unequal.
            if (chronology == otherChronology ? true : chronology == null || otherChronology == null ? false : chronology.equals(otherChronology)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long millis = getMillis();
        // XORing the high and low halves folds the 64-bit millis into an int; getChronology must
        // be non-null here.
        return getChronology().hashCode() + ((int) (millis ^ (millis >>> 32)));
    }

    @Override // java.lang.Object
    @ToString
    public String toString() {
        return InstantFormats.DEFAULT_FORMATTER.print(this);
    }
}
