/*
 * Singleton duration field for milliseconds whose unit is exactly 1 ms, so it is precise and
 * supported. Additions go through SharedUtils.safeAdd, and comparison ranks fields purely by unit
 * size.
 */
package unnamed;

import java.io.Serializable;

public final class MillisDurationField extends Range implements Serializable {
    public static final MillisDurationField INSTANCE = new MillisDurationField();

    @Override
    public final long add(int i, long j) {
        // The int amount is widened to long and added to j as a count of milliseconds, since one
        // unit is one millisecond.
        return SharedUtils.safeAdd(j, i);
    }

    @Override
    public final long add(long j, long j2) {
        return SharedUtils.safeAdd(j, j2);
    }

    @Override
    public final DurationFieldType getType() {
        return DurationFieldType.MILLIS;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares only unit sizes: another 1 ms field gives 0, a field with 1000 ms units gives
        // -1, and a unit of 0 gives 1.
        long otherMillis = ((Range) obj).getUnitMillis();
        if (1 == otherMillis) {
            return 0;
        }
        return 1 < otherMillis ? -1 : 1;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance of this class equals every other, matching the constant hash of 1.
        if (obj instanceof MillisDurationField) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final int hashCode() {
        return (int) 1L;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }
}
