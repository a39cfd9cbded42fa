/*
 * Wraps a date-time field and exposes its value divided by 100, as century of era over the wrapped
 * field. get floors the wrapped value by the divisor, set replaces that quotient while keeping the
 * remainder, add scales the amount by the divisor, and the rounding methods snap to multiples of
 * 100 on the wrapped field. The duration field is the wrapped duration scaled to centuries, and
 * the range field is the wrapped range, falling back to the superclass when that is null.
 */
package unnamed;

public final class DividedChronology extends DecoratedDateTimeField {
    public final int divisor;
    public final ScaledDurationField zoneField;
    public final int minOffset;
    public final int maxOffset;
    public final Duration baseDuration;

    public DividedChronology(DecoratedDateTimeField chronology) {
        super(chronology, DateTimeFieldType.CENTURY_OF_ERA);
        Duration iRangeField = chronology.getRangeField();
        Duration durationField = chronology.getDurationField();
        if (durationField == null) {
            this.zoneField = null;
        } else {
            // Stays null when the wrapped field has no duration field.
            this.zoneField = new ScaledDurationField(durationField, DurationFieldType.CENTURIES);
        }
        this.baseDuration = iRangeField;
        this.divisor = 100;

        // floor division, so negative values round towards negative infinity
        int maxValue = chronology.getMaximumValue();
        // For example, 1987 gives 19, -1 gives (0 / 100) - 1 = -1, -100 gives -1 and -101 gives
        // -2.
        maxValue = (maxValue >= 0 ? maxValue / 100 : ((maxValue + 1) / 100) - 1);
        int minValue = chronology.getMinimumValue();
        minValue = (minValue >= 0 ? minValue / 100 : ((minValue + 1) / 100) - 1);

        // minOffset holds the divided maximum and maxOffset the divided minimum; getMinimumValue
        // and getMaximumValue pair them back correctly.
        this.minOffset = maxValue;
        this.maxOffset = minValue;
    }

    @Override
    public final long roundFloor(long j) {
        // For mid-1987, get gives 19, the wrapped field is set to 1900 and then floored, giving
        // the start of 1900.
        return this.field.roundFloor(this.field.set(get(j) * this.divisor, j));
    }

    @Override
    public final long roundCeiling(long j) {
        // Returns the start of the next unit, unless the instant already starts a unit. For
        // example, mid-1987 gives the start of 2000.
        long floor = roundFloor(j);
        DateTimeField dateTimeField = this.field;
        return floor == j ? floor : dateTimeField.add(this.divisor, floor);
    }

    @Override
    public final long set(int i, long j) {
        // Throws if i is outside the divided minimum and maximum.
        FieldUtils.verifyValueBounds(this, i, this.maxOffset, this.minOffset);
        DateTimeField dateTimeField = this.field;
        // For wrapped 1987 and i = 20 the new value is 2000 + 87 = 2087; for wrapped -1 the kept
        // remainder is 0 + 99 = 99, matching -1 = -1 * 100 + 99.
        int iGet = dateTimeField.get(j);
        int i2 = this.divisor;
        // keeps the remainder of the wrapped value, wrapped into [0, divisor) for negatives
        return dateTimeField.set(i * i2 + (iGet >= 0 ? iGet % i2 : ((iGet + 1) % i2) + (i2 - 1)), j);
    }

    @Override
    public final long add(int i, long j) {
        // Adding 2 centuries adds 200 to the wrapped field.
        return this.field.add(i * this.divisor, j);
    }

    @Override
    public final int get(long j) {
        // Uses the same floor division as the constructor, so get and the bounds agree for
        // negative values.
        int iGet = this.field.get(j);
        int i = this.divisor;
        // floor division for negative values
        return iGet >= 0 ? iGet / i : ((iGet + 1) / i) - 1;
    }

    @Override
    public final Duration getDurationField() {
        return this.zoneField;
    }

    @Override
    public final int getMinimumValue() {
        return this.maxOffset;
    }

    @Override
    public final int getMaximumValue() {
        return this.minOffset;
    }

    @Override
    public final Duration getRangeField() {
        Duration duration = this.baseDuration;
        return duration != null ? duration : super.getRangeField();
    }
}
