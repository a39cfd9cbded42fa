/*
 * Abstract date-time built from a chronology-specific date, a local time, a zone offset and a
 * zone, all derived from toLocalDateTime, getOffset and getZone, which subclasses supply. Instant
 * and offset seconds are computed here from the offset, and every other field is read from the
 * local date-time. Adjusted and added results are re-wrapped through the date's chronology, so the
 * result stays in the same calendar system. Ordering and equality go first by instant, then by
 * local date-time, zone id and chronology id.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class ChronoDate<D extends ChronoDateBase> extends SignedLongOperation implements Comparable<ChronoDate<?>> {

    public D toLocalDate() {
        return this.toLocalDateTime().toLocalDate();
    }

    public LocalTime toLocalTime() {
        return this.toLocalDateTime().toLocalTime();
    }

    public abstract ChronoLocalDateTime<D> toLocalDateTime();

    public abstract UtcZone getOffset();

    public abstract ResolverStyle getZone();

    public abstract ChronoDate<D> withLaterOffsetAtOverlap(ResolverStyle zone);

    public abstract ChronoDate<D> withEarlierOffsetAtOverlap(ResolverStyle zone);

    @Override
    public ChronoDate<D> with(DateAdjuster adjuster) {
        D date = this.toLocalDate();
        // The adjuster works on this whole value, and its result is converted back through this
        // date's chronology so the return type keeps the same calendar system.
        return date.getChronology().date(adjuster.adjustInto(this));
    }

    @Override
    public abstract ChronoDate with(long newValue, TemporalField field);

    @Override
    public abstract ChronoDate<D> add(long amount, DateTimeUnit unit);

    public ChronoDate<D> plus2(long amount, DateTimeUnit unit) {
        D date = this.toLocalDate();
        // Addition is done by the inherited plus, and then re-created in this date's chronology so
        // the result stays a ChronoDate of the same type.
        return (ChronoDate<D>) (date.getChronology().date(super.plus(amount, unit)));
    }

    @Override
    public Temporal plus(long amount, DateTimeUnit unit) {
        return plus2(amount, unit);
    }

    public final long toEpochSecond() {
        // Local seconds minus the offset give UTC seconds. For example, epoch day 1 at 01:00:00
        // with offset +3600 gives 86400 + 3600 - 3600 = 86400.
        return this.toLocalDate().toEpochDay() * 86400L + (long)this.toLocalTime().toSecondOfDay() - (long)this.getOffset().totalSeconds;
    }

    @Override
    public final int compareTo(ChronoDate<?> other) {
        // Instant seconds are compared first and nanos second. Two values at the same instant with
        // different offsets or zones still differ later in the chain, so they are never reported
        // as equal.
        int result = ObjectsUtils.compareLong(this.toEpochSecond(), other.toEpochSecond());
        if (result == 0) {
            result = this.toLocalTime().nano - other.toLocalTime().nano;
            if (result == 0) {
                result = this.toLocalDateTime().compareTo(other.toLocalDateTime());
                if (result == 0) {
                    result = this.getZone().getId().compareTo(other.getZone().getId());
                    if (result == 0) {
                        AbstractChronology chronology = this.toLocalDate().getChronology();
                        AbstractChronology otherChronology = other.toLocalDate().getChronology();
                        result = chronology.getId().compareTo(otherChronology.getId());
                    }
                }
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Equality is exactly compareTo returning zero: same instant, local date-time, zone id
            // and chronology id.
            return object instanceof ChronoDate ? this.compareTo((ChronoDate<?>)object) == 0 : false;
        }
    }

    @Override
    public int hashCode() {
        return this.toLocalDateTime().hashCode() ^ this.getOffset().totalSeconds ^ Integer.rotateLeft(this.getZone().hashCode(), 3);
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        } else {
            // Instant and offset seconds depend on the offset, so they use the field's own fixed
            // range; all other fields take their range from the local date-time.
            return field != ChronoField.INSTANT_SECONDS && field != ChronoField.OFFSET_SECONDS ? this.toLocalDateTime().range(field) : field.range();
        }
    }

    @Override
    public int get(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return super.get(field);
        } else {
            switch((ChronoField) field) {
                case INSTANT_SECONDS:
                    // Instant seconds can exceed the int range, so this method always throws for
                    // that field; getLong returns it instead.
                    throw new MessageException5(Strings.concat("Field too large for an int: ", field));
                case OFFSET_SECONDS:
                    return this.getOffset().totalSeconds;
                default:
                    return this.toLocalDateTime().get(field);
            }
        }
    }

    @Override
    public long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.getFrom(this);
        } else {
            switch((ChronoField) field) {
                case INSTANT_SECONDS:
                    return this.toEpochSecond();
                case OFFSET_SECONDS:
                    return (long)this.getOffset().totalSeconds;
                default:
                    return this.toLocalDateTime().getLong(field);
            }
        }
    }

    @Override
    public <R> R query(ResultMapper2<R> query) {
        // Both zone queries return getZone. Chronology, NANOS precision, offset, local date and
        // local time are answered here, and any other query falls through to the superclass.
        if (query != TemporalQueries.ZONE_ID && query != TemporalQueries.ZONE) {
            if (query == TemporalQueries.CHRONO) {
                return (R) this.toLocalDate().getChronology();
            } else if (query == TemporalQueries.PRECISION) {
                return (R)ChronoUnit.NANOS;
            } else if (query == TemporalQueries.OFFSET) {
                return (R) this.getOffset();
            } else {
                // The local date answer is rebuilt from the epoch day, so it is returned in the
                // ISO calendar even when this value uses another chronology.
                return query == TemporalQueries.LOCAL_DATE ? (R)LocalDateUtil.ofEpochDay(this.toLocalDate().toEpochDay()) : (query == TemporalQueries.LOCAL_TIME ? (R)this.toLocalTime() : super.query(query));
            }
        } else {
            return (R)this.getZone();
        }
    }

    @Override
    public String toString() {
        String text = this.toLocalDateTime().toString() + this.getOffset().id;
        // This is a reference check: the zone is appended in brackets only when the zone object is
        // not the offset object itself.
        if (this.getOffset() != this.getZone()) {
            text = text + '[' + this.getZone().toString() + ']';
        }

        return text;
    }
}
