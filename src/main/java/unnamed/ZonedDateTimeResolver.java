/*
 * Prepares a temporal for formatting by applying the formatter's chronology and zone overrides,
 * and keeps the formatter's locale and decimal style with it. Overrides equal to the temporal's
 * own values are dropped, and with none left the temporal is used as is. Otherwise it becomes a
 * zoned date-time when it carries an instant, or it is wrapped in ResolvedTemporal after checks
 * that throw WrapperException on an offset or chronology it cannot take.
 */
package unnamed;

import java.util.Locale;

import org.threeten.bp.temporal.ChronoField;

public final class ZonedDateTimeResolver {
    /**
     * Nothing in this class changes it; at zero, a failing field read in getLongOrNull throws
     * instead of returning null.
     */
    public int attempts;
    public final Locale locale;
    public final DecimalStyle resolverStyle;
    public final TemporalAccessor temporal;

    public ZonedDateTimeResolver(TemporalAccessor temporal2, FormatterConfig formatter2) {
        AbstractChronology override = formatter2.chronology;
        ZoneId override2 = formatter2.zone;
        if (override != null || override2 != null) {
            AbstractChronology effectiveChrono = temporal2.query(TemporalQueries.chronology);
            ZoneId effectiveZone = temporal2.query(TemporalQueries.zoneId);
            LocalDate localDate = null;
            // Overrides that match the temporal's own chronology or zone are cleared, so a UTC
            // override on a value already in UTC changes nothing.
            if (ObjectsUtils.equals(effectiveChrono, override)) {
                override = null;
            }
            if (ObjectsUtils.equals(effectiveZone, override2)) {
                override2 = null;
            }
            if (override != null || override2 != null) {
                AbstractChronology chrono = override != null ? override : effectiveChrono;
                ZoneId zone = override2 != null ? override2 : effectiveZone;
                if (override2 != null) {
                    // A temporal with instant seconds is converted directly into a zoned date-time
                    // in the override zone, using ISO when no chronology is known, and no further
                    // checks run.
                    if (temporal2.isSupported(ChronoField.INSTANT_SECONDS)) {
                        temporal2 = (chrono == null ? IsoChronology.INSTANCE : chrono).zonedDateTime(Instant.from(temporal2), override2);
                        this.temporal = temporal2;
                        this.locale = formatter2.locale;
                        this.resolverStyle = formatter2.decimalStyle;
                        return;
                    }
                    ZoneId offsetZone;
                    try {
                        ZoneRules rules = override2.getRules();
                        // A zone with fixed rules is reduced to its offset so it can be compared
                        // with an offset the temporal already has; a mismatch throws.
                        if (rules.isFixed()) {
                            offsetZone = rules.getOffset(Instant.EPOCH_INSTANT);
                        } else {
                            offsetZone = override2;
                        }
                    } catch (ZoneRulesException e) {
                        offsetZone = override2;
                    }
                    ZoneOffset tempOffset = temporal2.query(TemporalQueries.offset);
                    if (offsetZone instanceof ZoneOffset && tempOffset != null && !offsetZone.equals(tempOffset)) {
                        throw new WrapperException("Invalid override zone for temporal: " + override2 + " " + temporal2);
                    }
                }
                if (override != null) {
                    if (temporal2.isSupported(ChronoField.EPOCH_DAY)) {
                        localDate = chrono.localDateFromTemporal(temporal2);
                    } else if (override != IsoChronology.INSTANCE || effectiveChrono != null) {
                        // Without an epoch day the temporal cannot be converted to another
                        // chronology, so any date-based field it supports makes the override
                        // invalid; an ISO override on a value with no chronology is allowed
                        // through.
                        ChronoField[] fields = ChronoField.values();
                        int length = fields.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            ChronoField f = fields[i];
                            if (!f.isDateBased() || !temporal2.isSupported(f)) {
                                i++;
                            } else {
                                throw new WrapperException("Invalid override chronology for temporal: " + override + " " + temporal2);
                            }
                        }
                    }
                }
                // localDate stays null when no chronology conversion happened, and zone and chrono
                // fall back to the temporal's own values.
                temporal2 = new ResolvedTemporal(localDate, temporal2, chrono, zone);
            }
        }
        this.temporal = temporal2;
        this.locale = formatter2.locale;
        this.resolverStyle = formatter2.decimalStyle;
    }

    public final Long getLongOrNull(TemporalField field) {
        try {
            return Long.valueOf(this.temporal.getLong(field));
        } catch (WrapperException exception) {
            if (this.attempts > 0) {
                return null;
            }
            throw exception;
        }
    }

    @Override
    public final String toString() {
        return this.temporal.toString();
    }
}
