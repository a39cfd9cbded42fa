/*
 * Year-of-era view over a year field that goes below 1: years 0 and earlier read as positive era
 * years, so year 0 reads as 1 and year -5 as 6. add, roundFloor and remainder pass straight to the
 * wrapped field.
 */
package unnamed;

public final class YearOfEraField extends DelegatingDateField {
    public final CalendarChronology chronology;

    public YearOfEraField(YearField yearField, CalendarChronology chronology) {
        super(yearField, FieldKinds.YEAR_OF_ERA);
        this.chronology = chronology;
    }

    @Override
    public final Range getRangeDurationField() {
        return chronology.eras;
    }

    @Override
    public final int get(long l) {
        int year = wrappedField.get(l);
        if (year <= 0) {
            // Year 0 becomes 1 and year -1 becomes 2, so the value never drops below
            // getMinimumValue.
            year = 1 - year;
        }
        return year;
    }

    @Override
    public final long set(int i, long l) {
        DateField wrappedField = this.wrappedField;
        // Era years run from 1 to the wrapped maximum; when l is in year 0 or earlier, i = 6
        // writes year -5, so the instant stays in its era.
        FieldChecks.verifyValueBounds(this, i, 1, wrappedField.getMaximumValue());
        // Years before the first era are stored mirrored around 1
        return wrappedField.set(chronology.getYear(l) <= 0 ? 1 - i : i, l);
    }

    @Override
    public final long add(int i, long l) {
        return wrappedField.add(i, l);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final long remainder(long l) {
        return wrappedField.remainder(l);
    }

    @Override
    public final long roundFloor(long l) {
        return wrappedField.roundFloor(l);
    }
}
