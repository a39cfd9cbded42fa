/*
 * A year field over a BasicChronology. It reads, adds, sets and floors years on millisecond
 * instants by delegating to the chronology, and keeps years inside a fixed range matching
 * getMinimumValue and getMaximumValue.
 */
package unnamed;

public final class YearField extends ScaledDurationField2 {
    public final BasicChronology iChronology;

    public YearField(BasicChronology chronology) {
        super(DurationFieldTypes.YEARS, 31556952000L);
        // Forces a NullPointerException on a null chronology before it is stored.
        chronology.getClass();
        this.iChronology = chronology;
    }

    @Override
    public final long add(int i, long j) {
        boolean z;
        // Adding zero years returns the instant unchanged without consulting the chronology.
        if (i == 0) {
            return j;
        }
        BasicChronology basicChronology = this.iChronology;
        int r0 = basicChronology.getYear(j);
        int i2 = r0 + i;
        // Overflow occurred when the sum's sign differs from r0's while i has r0's sign. For
        // example, r0=2000 and i=Integer.MAX_VALUE wrap i2 negative, so this throws.
        if ((r0 ^ i2) >= 0 || (r0 ^ i) < 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            // A sum that fits in an int but lies outside the year range is still rejected by
            // setYear's bounds check.
            return setYear(i2, j);
        }
        throw new ArithmeticException(NumberMessages.format("The calculation caused an overflow: ", r0, i, " + "));
    }

    @Override
    public final long add(long j, long j2) {
        // The long amount must fit in an int. Note the argument order swaps to (amount, instant).
        return add(FieldUtils.safeToInt(j2), j);
    }

    @Override
    public final int get(long j) {
        return this.iChronology.getYear(j);
    }

    @Override
    public final Range getRangeDurationField() {
        return null;
    }

    @Override
    public final int getMaximumValue() {
        this.iChronology.getClass();
        return 292278993;
    }

    @Override
    public final int getMinimumValue() {
        this.iChronology.getClass();
        return -292275054;
    }

    @Override
    public final Range getLeapDurationField() {
        // Leap years are measured in the chronology's days field.
        return this.iChronology.days;
    }

    @Override
    public final boolean isLeap(long j) {
        BasicChronology basicChronology = this.iChronology;
        return basicChronology.isLeapYear(basicChronology.getYear(j));
    }

    @Override
    public final boolean isPrecise() {
        return false;
    }

    /**
     * Floors to the first millisecond of the instant's year. remainder then gives the millis
     * elapsed since that point.
     */
    @Override
    public final long roundFloor(long j) {
        BasicChronology basicChronology = this.iChronology;
        return basicChronology.getYearMillis(basicChronology.getYear(j));
    }

    @Override
    public final long remainder(long j) {
        return j - roundFloor(j);
    }

    @Override
    public final long setYear(int i, long j) {
        BasicChronology basicChronology = this.iChronology;
        basicChronology.getClass();
        FieldUtils.verifyValueBounds(this, i, -292275054, 292278993);
        return basicChronology.setYear(i, j);
    }

    @Override
    public final long setYearExtended(int i, long j) {
        BasicChronology basicChronology = this.iChronology;
        basicChronology.getClass();
        // Extended setting allows one extra year at each end beyond setYear's range.
        FieldUtils.verifyValueBounds(this, i, -292275055, 292278994);
        return basicChronology.setYear(i, j);
    }
}
