/*
 * Supplies unit-based date arithmetic for calendar systems whose subclasses provide only day,
 * month and year addition. Both plus overloads route into plusUnit, which maps each supported
 * ChronoUnit onto one of those three abstract methods and hands any other unit to the unit itself.
 * unitsBetween first brings the other value into this chronology.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.temporal.ChronoUnit;

public abstract class AbstractChronoDate<D extends ChronoDateBase> extends ChronoDateBase implements Serializable {
    @Override
    public ChronoDateBase plus(long j, TemporalUnit temporalUnit) {
        return plusUnit(j, temporalUnit);
    }

    @Override
    public final long unitsBetween(ChronoArithmetic chronoArithmetic, TemporalUnit temporalUnit) {
        // The argument is converted into this chronology first, so both ends use the same
        // calendar.
        ChronoDateBase end = getChronology().date(chronoArithmetic);
        if (!(temporalUnit instanceof ChronoUnit)) {
            return temporalUnit.between(this, end);
        }
        // Built-in units are measured on the LocalDateUtil form of this date.
        return LocalDateUtil.from(this).unitsBetween(end, temporalUnit);
    }

    public AbstractChronoDate<D> plusUnit(long j, TemporalUnit temporalUnit) {
        if (!(temporalUnit instanceof ChronoUnit)) {
            return (AbstractChronoDate) getChronology().ensureDate(temporalUnit.addTo(this, j));
        }
        switch ((ChronoUnit) temporalUnit) {
            case DAYS:
                return plusDays(j);
            case WEEKS:
                // Larger units scale to a base unit: 3 WEEKS becomes plusDays(21), and 2 CENTURIES
                // becomes plusYears(200).
                return plusDays(ObjectsUtils.safeMultiply(7, j));
            case MONTHS:
                return plusMonths(j);
            case YEARS:
                return plusYears(j);
            case DECADES:
                return plusYears(ObjectsUtils.safeMultiply(10, j));
            case CENTURIES:
                return plusYears(ObjectsUtils.safeMultiply(100, j));
            case MILLENNIA:
                return plusYears(ObjectsUtils.safeMultiply(1000, j));
            // Any other ChronoUnit, such as HOURS or ERAS, throws with the chronology id in the
            // message.
            default:
                throw new WrapperException(temporalUnit + " not valid for chronology " + getChronology().getId());
        }
    }

    public abstract AbstractChronoDate<D> plusDays(long j);

    public abstract AbstractChronoDate<D> plusMonths(long j);

    public abstract AbstractChronoDate<D> plusYears(long j);

    @Override
    public ChronoLocalDateTime<?> atTime(TimeOfDay localTime) {
        return new ChronoDateTimeImpl<>(this, localTime);
    }

    @Override
    public ChronoArithmetic plus2(long j, TemporalUnit temporalUnit) {
        return plusUnit(j, temporalUnit);
    }
}
