/*
 * A single shared ISO calendar system. It hands date and date-time creation to ZonedDateTimeUtils,
 * LocalDateUtil and LocalDateTimeUtils, reports calendar type "ISO" and id "iso8601", and decides
 * leap years by the proleptic Gregorian rule.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.chrono.IsoEra;

public final class Iso8601Chronology extends AbstractChronology implements Serializable {
    public static final Iso8601Chronology INSTANCE = new Iso8601Chronology();

    /**
     * Deserialization swaps any read copy for INSTANCE, so every reference ends up pointing at the
     * one shared chronology.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final ChronoDate dateTimeFromTemporal(TemporalAccessorLike temporalAccessor) {
        return ZonedDateTimeUtils.fromTemporal(temporalAccessor);
    }

    @Override
    public final ChronoDate zonedDateTime(Instant instant, ResolverStyle resolverStyle) {
        Objects.requireNonNull(instant, "instant");
        // The second argument is null-checked under the message "zone".
        Objects.requireNonNull(resolverStyle, "zone");
        // Builds the result from the instant's epoch seconds and nanos together with the given
        // resolver style.
        return ZonedDateTimeUtils.create(instant.seconds, instant.nanos, resolverStyle);
    }

    @Override
    public final String getCalendarType() {
        return "ISO";
    }

    @Override
    public final String getId() {
        return "iso8601";
    }

    @Override
    public final ChronoEra eraOf(int i) {
        // IsoEra.of accepts only 0 and 1 and throws DateTimeException for any other era number.
        return IsoEra.of(i);
    }

    @Override
    public final ChronoDateBase localDateFromTemporal(TemporalAccessorLike temporalAccessor) {
        return LocalDateUtil.fromTemporal(temporalAccessor);
    }

    @Override
    public final ChronoLocalDateTime localDateTimeFromTemporal(TemporalAccessorLike temporalAccessor) {
        return LocalDateTimeUtils.fromTemporal(temporalAccessor);
    }

    public static boolean isLeapYear(long j) {
        // 3 & j is non-zero unless j is divisible by 4, and this also holds for negative years.
        // Worked cases: 8 is leap, 100 is not (a century not divisible by 400), 400 is leap, and
        // -1 gives 3 & -1 = 3, so it is not leap.
        if ((3 & j) != 0 || (j % 100 == 0 && j % 400 != 0)) {
            return false;
        }
        return true;
    }
}
