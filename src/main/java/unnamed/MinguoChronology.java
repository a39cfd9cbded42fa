/*
 * Implements the Minguo calendar as a serializable singleton over ISO dates. Temporals are turned
 * into MinguoDate values through an ISO local date, instants go through ChronologyHelper, and era
 * numbers map to MinguoEra. P derives field ranges by shifting the ISO year and proleptic-month
 * ranges by 1911 years and passes every other field's ISO range through unchanged.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.chrono.MinguoEra;
import org.threeten.bp.temporal.ChronoField;

/**
 * The Minguo calendar system, whose years are the ISO years shifted by 1911.
 */
public final class MinguoChronology extends AbstractChronology implements Serializable {

    /**
     * Singleton instance of the Minguo chronology.
     */
    public static final MinguoChronology INSTANCE = new MinguoChronology();

    /**
     * Keeps the singleton on deserialization.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String t() {
        return "roc";
    }

    @Override
    public final String u() {
        return "Minguo";
    }

    @Override
    public final CalendarDate a(Temporal temporal) {
        if (temporal instanceof MinguoDate) {
            // A MinguoDate is returned as the same object, with no conversion.
            return (MinguoDate) temporal;
        }
        // Any other temporal is read as an ISO local date first, then wrapped.
        return new MinguoDate(LocalDateUtil.toLocalDate(temporal));
    }

    @Override
    public final ChronoDate<MinguoDate> L(Instant instant, ResolverStyle resolverStyle) {
        // Passes this chronology so the helper builds dates of this calendar.
        return ChronologyHelper.ofInstant(this, instant, resolverStyle);
    }

    @Override
    public final CalendarEra h(int era) {
        // Which era numbers are accepted is left to MinguoEra.of.
        return MinguoEra.of(era);
    }

    public final ValueRange P(ChronoField field) {
        switch (field) {
            case YEAR_OF_ERA: {
                ValueRange range = ChronoField.YEAR.range();
                // Year-of-era starts at 1 in both eras: after the era it tops out at the largest
                // ISO year minus 1911, and before it ISO year y becomes 1912 - y, so a smallest
                // ISO year of -100 would give 2012.
                return ValueRange.of(1, 1, range.maxLargest - 1911, -range.minSmallest + 1912);
            }
            case YEAR: {
                ValueRange range = ChronoField.YEAR.range();
                // Both bounds move down by 1911, so ISO year 1912 is Minguo year 1.
                return ValueRange.of(range.minSmallest - 1911, range.maxLargest - 1911);
            }
            case PROLEPTIC_MONTH: {
                // 22932 months = 1911 years
                ValueRange range = ChronoField.PROLEPTIC_MONTH.range();
                // Shifts by the same 1911 years, counted in months, as the YEAR case.
                return ValueRange.of(range.minSmallest - 22932, range.maxLargest - 22932);
            }
        }
        // Fields without a case keep their ISO range unchanged.
        return field.range();
    }

}
