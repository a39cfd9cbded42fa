/*
 * Reports a wrapped date-time field as an absolute value. get turns negative readings positive.
 * set accepts only a non-negative value and puts back the sign that the instant currently has.
 * Rounding, adding and the maximum are passed to the wrapped field unchanged.
 */
package unnamed;

// Wraps a field and reports its values as absolute (non-negative) numbers.
public final class AbsoluteDateTimeField extends DelegatingDateTimeField {
    /**
     * Shared instance over the UTC years field, so that field's years read as unsigned counts
     * ranging from zero up to its maximum.
     */
    public static final AbsoluteDateTimeField INSTANCE = new AbsoluteDateTimeField(CalendarRules.UTC.years, DurationField.YEAR_OF_ERA);

    @Override
    public final long roundFloor(long instant) {
        return wrapped.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return wrapped.roundCeiling(instant);
    }

    @Override
    public final long set(int value, long instant) {
        DateTimeField wrapped = this.wrapped;
        FieldBounds.verify(this, value, 0, wrapped.getMaximumValue());
        // Example: if the wrapped field reads -5 at this instant and value is 3, the super call
        // receives -3, so the instant stays on the same side of zero.
        return super.set(wrapped.get(instant) < 0 ? -value : value, instant);
    }

    @Override
    public final long add(int amount, long instant) {
        return wrapped.add(amount, instant);
    }

    @Override
    public final int get(long instant) {
        int value = this.wrapped.get(instant);
        return value < 0 ? -value : value;
    }

    @Override
    public final int getMaximumValue() {
        return wrapped.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final PeriodField getRangeDurationField() {
        return CalendarRules.UTC.eras;
    }

    public AbsoluteDateTimeField(DateTimeField dateTimeField, DurationField durationField) {
        super(dateTimeField, durationField);
    }
}
