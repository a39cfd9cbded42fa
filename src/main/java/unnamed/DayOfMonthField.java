/*
 * A day-of-month date field that hands leap-year checks, setting and month-dependent maxima to the
 * CalendarChronology it holds. The minimum is fixed at 1, and 31 is used when no instant is given.
 */
package unnamed;

public final class DayOfMonthField extends DateTimeFieldBase {
    public final CalendarChronology chronology;

    public DayOfMonthField(CalendarChronology chronology, Range range) {
        super(DateTimeFieldType.DAY_OF_MONTH, range);
        this.chronology = chronology;
    }

    @Override
    public final boolean isLeapYear(long instant) {
        return this.chronology.isLeapYear(instant);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValueNoArg() {
        // Without an instant the bound is the fixed value 31.
        return 31;
    }

    @Override
    public final Range getRangeDurationField() {
        return this.chronology.dayRange;
    }

    @Override
    public final int set(int value, long instant) {
        return this.chronology.setDayOfMonth(value, instant);
    }

    /**
     * The bound comes from the year index and the month value derived from the instant; both are
     * passed with the instant to getDayOfMonthValue.
     */
    @Override
    public final int getMaximumValue(long instant) {
        int thisYear = this.chronology.getYearIndex(instant);
        // The value returned by getDayOfYear is used as the month argument below.
        int thisMonth = this.chronology.getDayOfYear(thisYear, instant);
        return this.chronology.getDayOfMonthValue(instant, thisYear, thisMonth);
    }

    /**
     * Same lookup as above, but getMaxDayOfMonth uses only the year and month, not the instant
     * itself.
     */
    @Override
    public final int getMaximumValueForMonth(long instant) {
        int thisYear = this.chronology.getYearIndex(instant);
        int thisMonth = this.chronology.getDayOfYear(thisYear, instant);
        return this.chronology.getMaxDayOfMonth(thisYear, thisMonth);
    }
}
