/*
 * Builds a chronology whose durations and date-time fields are fixed once, in the constructor. The
 * constructor copies each duration and field that the optional base reports as supported into a
 * fresh Builder. It then hands the builder to the subclass's assemble and fills every slot still
 * null: durations with UnsupportedDurationField for their DurationType, fields with the
 * BaseChronology getter called through super. The final getters return these stored values. flags
 * records which groups of fields are still the base's own instances, and offset delegates to the
 * base only while the date group (bit 0x01) is untouched.
 */
package unnamed;

/**
 * Assembles its fields from an optional base source and from what
 * {@link #assemble} puts into the builder.
 */
public abstract class AssembledChronology extends BaseChronology {


    /**
     * Optional. When null, nothing is copied into the builder, flags stays 0, order returns null
     * and offset always takes the superclass path.
     */
    public final ValueSource base;
    public final Object param;

    /**
     * Durations are assigned once, near the end of the constructor. A slot the builder leaves null
     * becomes UnsupportedDurationField.getInstance for the matching DurationType; for example, an
     * empty weeks slot becomes the WEEKS instance.
     */
    public transient final Duration millis;
    public transient final Duration seconds;
    public transient final Duration minutes;
    public transient final Duration hours;
    public transient final Duration halfdays;
    public transient final Duration days;
    public transient final Duration weeks;
    public transient final Duration weekyears;
    public transient final Duration months;
    public transient final Duration years;
    public transient final Duration centuries;
    public transient final Duration eras;
    /**
     * Fields are assigned after the durations. A slot the builder leaves null takes the value of
     * the corresponding BaseChronology getter, called through super so that this class's final
     * overrides are bypassed.
     */
    public transient final DateTimeField centuryOfEra;
    public transient final DateTimeField yearOfCentury;
    public transient final DateTimeField yearOfEra;
    public transient final DateTimeField year;
    public transient final DateTimeField dayOfYear;
    public transient final DateTimeField monthOfYear;
    public transient final DateTimeField dayOfMonth;
    public transient final DateTimeField weekyearOfCentury;
    public transient final DateTimeField weekyear;
    public transient final DateTimeField weekOfWeekyear;
    public transient final DateTimeField dayOfWeek;
    public transient final DateTimeField minuteOfHour;
    public transient final DateTimeField secondOfMinute;
    public transient final DateTimeField millisOfSecond;
    public transient final DateTimeField halfdayOfDay;
    public transient final DateTimeField hourOfHalfday;
    public transient final DateTimeField clockhourOfHalfday;
    public transient final DateTimeField clockhourOfDay;
    public transient final DateTimeField hourOfDay;
    public transient final DateTimeField minuteOfDay;
    public transient final DateTimeField secondOfDay;
    public transient final DateTimeField millisOfDay;
    public transient final DateTimeField dayOfEra;

    /**
     * Bit 0x01 means dayOfMonth, dayOfYear, yearOfEra and centuryOfEra are all the base's own
     * instances. Bit 0x02 means yearOfCentury is, and bit 0x04 means hourOfDay, clockhourOfDay and
     * secondOfMinute are. Without a base, flags stays 0.
     */
    public transient final int flags;

    /**
     * Nothing here is caught, so an exception from a base getter or from assemble aborts
     * construction before any final field is set.
     */
    public AssembledChronology(ValueSource base, Object param) {
        super();
        this.base = base;
        this.param = param;

        // Every builder slot starts null; only the base copy below and assemble fill them.
        Builder builder = new Builder();
        if (base != null) {
            // Only copy fields that the base supports.

            Duration zMillis = base.anchor();
            // Each base getter feeds the slot that this class's same-named getter later returns:
            // anchor feeds millis, which anchor returns. Pairing a getter with the wrong slot
            // would surface the base's value under a different getter.
            if (Builder.isDurationSupported(zMillis)) {
                builder.millis = zMillis;
            }
            Duration zSeconds = base.lastO();
            if (Builder.isDurationSupported(zSeconds)) {
                builder.seconds = zSeconds;
            }
            Duration zMinutes = base.lastG();
            if (Builder.isDurationSupported(zMinutes)) {
                builder.minutes = zMinutes;
            }
            Duration zHours = base.cursor();
            if (Builder.isDurationSupported(zHours)) {
                builder.hours = zHours;
            }
            Duration zHalfdays = base.end();
            if (Builder.isDurationSupported(zHalfdays)) {
                builder.halfdays = zHalfdays;
            }
            Duration zDays = base.prev();
            if (Builder.isDurationSupported(zDays)) {
                builder.days = zDays;
            }
            Duration zWeeks = base.weeks();
            if (Builder.isDurationSupported(zWeeks)) {
                builder.weeks = zWeeks;
            }
            Duration zWeekyears = base.lastV();
            if (Builder.isDurationSupported(zWeekyears)) {
                builder.weekyears = zWeekyears;
            }
            Duration zMonths = base.lastL();
            if (Builder.isDurationSupported(zMonths)) {
                builder.months = zMonths;
            }
            Duration zYears = base.fourthKey();
            if (Builder.isDurationSupported(zYears)) {
                builder.years = zYears;
            }
            Duration zCenturies = base.first();
            if (Builder.isDurationSupported(zCenturies)) {
                builder.centuries = zCenturies;
            }
            Duration zEras = base.range();
            if (Builder.isDurationSupported(zEras)) {
                builder.eras = zEras;
            }

            // Fields are copied the same way as durations. A null or unsupported base field leaves
            // the slot null, and unless assemble fills it, the slot ends up as the superclass
            // default rather than as the base's unsupported field.
            DateTimeField zCenturyOfEra = base.lastB();
            if (Builder.isFieldSupported(zCenturyOfEra)) {
                builder.centuryOfEra = zCenturyOfEra;
            }
            DateTimeField zYearOfCentury = base.lastA();
            if (Builder.isFieldSupported(zYearOfCentury)) {
                builder.yearOfCentury = zYearOfCentury;
            }
            DateTimeField zYearOfEra = base.lastN();
            if (Builder.isFieldSupported(zYearOfEra)) {
                builder.yearOfEra = zYearOfEra;
            }
            DateTimeField zYear = base.lastM();
            if (Builder.isFieldSupported(zYear)) {
                builder.year = zYear;
            }
            DateTimeField zDayOfYear = base.lastE();
            if (Builder.isFieldSupported(zDayOfYear)) {
                builder.dayOfYear = zDayOfYear;
            }
            DateTimeField zMonthOfYear = base.lastC();
            if (Builder.isFieldSupported(zMonthOfYear)) {
                builder.monthOfYear = zMonthOfYear;
            }
            DateTimeField zDayOfMonth = base.upper();
            if (Builder.isFieldSupported(zDayOfMonth)) {
                builder.dayOfMonth = zDayOfMonth;
            }
            DateTimeField zWeekyearOfCentury = base.third();
            if (Builder.isFieldSupported(zWeekyearOfCentury)) {
                builder.weekyearOfCentury = zWeekyearOfCentury;
            }
            DateTimeField zWeekyear = base.lower();
            if (Builder.isFieldSupported(zWeekyear)) {
                builder.weekyear = zWeekyear;
            }
            DateTimeField zWeekOfWeekyear = base.fourth();
            if (Builder.isFieldSupported(zWeekOfWeekyear)) {
                builder.weekOfWeekyear = zWeekOfWeekyear;
            }
            DateTimeField zDayOfWeek = base.start();
            if (Builder.isFieldSupported(zDayOfWeek)) {
                builder.dayOfWeek = zDayOfWeek;
            }
            DateTimeField zMinuteOfHour = base.hash();
            if (Builder.isFieldSupported(zMinuteOfHour)) {
                builder.minuteOfHour = zMinuteOfHour;
            }
            DateTimeField zSecondOfMinute = base.fifth();
            if (Builder.isFieldSupported(zSecondOfMinute)) {
                builder.secondOfMinute = zSecondOfMinute;
            }
            DateTimeField zMillisOfSecond = base.next();
            if (Builder.isFieldSupported(zMillisOfSecond)) {
                builder.millisOfSecond = zMillisOfSecond;
            }
            DateTimeField zHalfdayOfDay = base.lastP();
            if (Builder.isFieldSupported(zHalfdayOfDay)) {
                builder.halfdayOfDay = zHalfdayOfDay;
            }
            DateTimeField zHourOfHalfday = base.lastS();
            if (Builder.isFieldSupported(zHourOfHalfday)) {
                builder.hourOfHalfday = zHourOfHalfday;
            }
            DateTimeField zClockhourOfHalfday = base.lastT();
            if (Builder.isFieldSupported(zClockhourOfHalfday)) {
                builder.clockhourOfHalfday = zClockhourOfHalfday;
            }
            DateTimeField zClockhourOfDay = base.lastI();
            if (Builder.isFieldSupported(zClockhourOfDay)) {
                builder.clockhourOfDay = zClockhourOfDay;
            }
            DateTimeField zHourOfDay = base.firstKey();
            if (Builder.isFieldSupported(zHourOfDay)) {
                builder.hourOfDay = zHourOfDay;
            }
            DateTimeField zMinuteOfDay = base.thirdKey();
            if (Builder.isFieldSupported(zMinuteOfDay)) {
                builder.minuteOfDay = zMinuteOfDay;
            }
            DateTimeField zSecondOfDay = base.secondKey();
            if (Builder.isFieldSupported(zSecondOfDay)) {
                builder.secondOfDay = zSecondOfDay;
            }
            DateTimeField zMillisOfDay = base.second();
            if (Builder.isFieldSupported(zMillisOfDay)) {
                builder.millisOfDay = zMillisOfDay;
            }
            DateTimeField zDayOfEra = base.limit();
            if (Builder.isFieldSupported(zDayOfEra)) {
                builder.dayOfEra = zDayOfEra;
            }
        }

        // Runs inside this constructor, before the final fields above are set and before any
        // subclass field initializer or constructor body. assemble should therefore work only
        // through the builder; calling anchor() or a similar getter here returns null. It may
        // overwrite, add or null out the entries copied from the base.
        assemble(builder);

        // Fill whatever is still null: durations with unsupported ones, fields with the inherited defaults.

        Duration zMillis = builder.millis;
        // Example: base.anchor() returns an unsupported duration, so builder.millis stays null. If
        // assemble sets nothing either, millis becomes the MILLIS instance here.
        this.millis = zMillis != null ? zMillis : UnsupportedDurationField.getInstance(DurationType.MILLIS);
        Duration zSeconds = builder.seconds;
        this.seconds = zSeconds != null ? zSeconds : UnsupportedDurationField.getInstance(DurationType.SECONDS);
        Duration zMinutes = builder.minutes;
        this.minutes = zMinutes != null ? zMinutes : UnsupportedDurationField.getInstance(DurationType.MINUTES);
        Duration zHours = builder.hours;
        this.hours = zHours != null ? zHours : UnsupportedDurationField.getInstance(DurationType.HOURS);
        Duration zHalfdays = builder.halfdays;
        this.halfdays = zHalfdays != null ? zHalfdays : UnsupportedDurationField.getInstance(DurationType.HALFDAYS);
        Duration zDays = builder.days;
        this.days = zDays != null ? zDays : UnsupportedDurationField.getInstance(DurationType.DAYS);
        Duration zWeeks = builder.weeks;
        this.weeks = zWeeks != null ? zWeeks : UnsupportedDurationField.getInstance(DurationType.WEEKS);
        Duration zWeekyears = builder.weekyears;
        this.weekyears = zWeekyears != null ? zWeekyears : UnsupportedDurationField.getInstance(DurationType.WEEKYEARS);
        Duration zMonths = builder.months;
        this.months = zMonths != null ? zMonths : UnsupportedDurationField.getInstance(DurationType.MONTHS);
        Duration zYears = builder.years;
        this.years = zYears != null ? zYears : UnsupportedDurationField.getInstance(DurationType.YEARS);
        Duration zCenturies = builder.centuries;
        this.centuries = zCenturies != null ? zCenturies : UnsupportedDurationField.getInstance(DurationType.CENTURIES);
        Duration zEras = builder.eras;
        this.eras = zEras != null ? zEras : UnsupportedDurationField.getInstance(DurationType.ERAS);

        DateTimeField zCenturyOfEra = builder.centuryOfEra;
        // The super call is required. Plain lastB() would dispatch to this class's final override,
        // which returns centuryOfEra, and that is still null at this point.
        this.centuryOfEra = zCenturyOfEra != null ? zCenturyOfEra : super.lastB();
        DateTimeField zYearOfCentury = builder.yearOfCentury;
        this.yearOfCentury = zYearOfCentury != null ? zYearOfCentury : super.lastA();
        DateTimeField zYearOfEra = builder.yearOfEra;
        this.yearOfEra = zYearOfEra != null ? zYearOfEra : super.lastN();
        DateTimeField zYear = builder.year;
        this.year = zYear != null ? zYear : super.lastM();
        DateTimeField zDayOfYear = builder.dayOfYear;
        this.dayOfYear = zDayOfYear != null ? zDayOfYear : super.lastE();
        DateTimeField zMonthOfYear = builder.monthOfYear;
        this.monthOfYear = zMonthOfYear != null ? zMonthOfYear : super.lastC();
        DateTimeField zDayOfMonth = builder.dayOfMonth;
        this.dayOfMonth = zDayOfMonth != null ? zDayOfMonth : super.upper();
        DateTimeField zWeekyearOfCentury = builder.weekyearOfCentury;
        this.weekyearOfCentury = zWeekyearOfCentury != null ? zWeekyearOfCentury : super.third();
        DateTimeField zWeekyear = builder.weekyear;
        this.weekyear = zWeekyear != null ? zWeekyear : super.lower();
        DateTimeField zWeekOfWeekyear = builder.weekOfWeekyear;
        this.weekOfWeekyear = zWeekOfWeekyear != null ? zWeekOfWeekyear : super.fourth();
        DateTimeField zDayOfWeek = builder.dayOfWeek;
        this.dayOfWeek = zDayOfWeek != null ? zDayOfWeek : super.start();
        DateTimeField zMinuteOfHour = builder.minuteOfHour;
        this.minuteOfHour = zMinuteOfHour != null ? zMinuteOfHour : super.hash();
        DateTimeField zSecondOfMinute = builder.secondOfMinute;
        this.secondOfMinute = zSecondOfMinute != null ? zSecondOfMinute : super.fifth();
        DateTimeField zMillisOfSecond = builder.millisOfSecond;
        this.millisOfSecond = zMillisOfSecond != null ? zMillisOfSecond : super.next();
        DateTimeField zHalfdayOfDay = builder.halfdayOfDay;
        this.halfdayOfDay = zHalfdayOfDay != null ? zHalfdayOfDay : super.lastP();
        DateTimeField zHourOfHalfday = builder.hourOfHalfday;
        this.hourOfHalfday = zHourOfHalfday != null ? zHourOfHalfday : super.lastS();
        DateTimeField zClockhourOfHalfday = builder.clockhourOfHalfday;
        this.clockhourOfHalfday = zClockhourOfHalfday != null ? zClockhourOfHalfday : super.lastT();
        DateTimeField zClockhourOfDay = builder.clockhourOfDay;
        this.clockhourOfDay = zClockhourOfDay != null ? zClockhourOfDay : super.lastI();
        DateTimeField zHourOfDay = builder.hourOfDay;
        this.hourOfDay = zHourOfDay != null ? zHourOfDay : super.firstKey();
        DateTimeField zMinuteOfDay = builder.minuteOfDay;
        this.minuteOfDay = zMinuteOfDay != null ? zMinuteOfDay : super.thirdKey();
        DateTimeField zSecondOfDay = builder.secondOfDay;
        this.secondOfDay = zSecondOfDay != null ? zSecondOfDay : super.secondKey();
        DateTimeField zMillisOfDay = builder.millisOfDay;
        this.millisOfDay = zMillisOfDay != null ? zMillisOfDay : super.second();
        DateTimeField zDayOfEra = builder.dayOfEra;
        this.dayOfEra = zDayOfEra != null ? zDayOfEra : super.limit();

        // Each bit marks a group of fields that are still the base's own.
        int flags = 0;
        // Flag tests compare the final fields by == against fresh calls to the base getters. A
        // base that returns a new but equal object on each call never sets a bit, and an equal
        // object supplied by assemble does not count either.
        if (base != null) {
            // Example: if assemble replaces only dayOfYear, the other three fields still match,
            // but bit 0x01 is clear, so offset stops delegating to the base.
            if (dayOfMonth == base.upper() &&
                    dayOfYear == base.lastE() &&
                    yearOfEra == base.lastN() &&
                    centuryOfEra == base.lastB()) {

                flags |= 0x01;
            }
            if (yearOfCentury == base.lastA()) {
                flags |= 0x02;
            }
            if (hourOfDay == base.firstKey() &&
                    clockhourOfDay == base.lastI() &&
                    secondOfMinute == base.fifth()) {

                flags |= 0x04;
            }
        }
        // flags is computed only here, from the final fields, so the path offset takes is settled
        // once construction ends.
        this.flags = flags;
    }

    /**
     * Delegates to the base given to the constructor, or returns null without one.
     */
    @Override
    public TimeZoneBase order() {
        ValueSource base = this.base;
        return base != null ? base.order() : null;
    }

    /**
     * Uses the base's offset only when bit 0x01 is set; otherwise the superclass computes the
     * result. An IllegalArgumentException from either path passes through unchanged.
     */
    @Override
    public long offset(long instant) throws IllegalArgumentException {
        ValueSource base = this.base;
        // Only bit 0x01 is tested. For example, flags 0x06 (year-of-century and time groups kept,
        // date group changed) still takes the superclass path.
        if (base != null && (flags & 1) == 1) {
            return base.offset(instant);
        }
        return super.offset(instant);
    }

    /**
     * Override to supply the fields that will be returned by
     * {@link #anchor()}, {@link #lastO()} etc.
     *
     * @param fields  the builder, already holding the base's supported fields.
     */
    public abstract void assemble(Builder fields);

    /**
     * These final getters return only the values fixed by the constructor. Because they are final,
     * a subclass can change what they return only through assemble. Called during assemble, before
     * assignment, they return null.
     */
    @Override
    public final Duration anchor() {
        return millis;
    }

    @Override
    public final Duration lastO() {
        return seconds;
    }

    @Override
    public final Duration lastG() {
        return minutes;
    }

    @Override
    public final Duration cursor() {
        return hours;
    }

    @Override
    public final Duration end() {
        return halfdays;
    }

    @Override
    public final Duration prev() {
        return days;
    }

    @Override
    public final Duration weeks() {
        return weeks;
    }

    @Override
    public final Duration lastV() {
        return weekyears;
    }

    @Override
    public final Duration lastL() {
        return months;
    }

    @Override
    public final Duration fourthKey() {
        return years;
    }

    @Override
    public final Duration first() {
        return centuries;
    }

    @Override
    public final Duration range() {
        return eras;
    }

    @Override
    public final DateTimeField lastB() {
        return centuryOfEra;
    }

    /**
     * Returns yearOfCentury, whose identity with base.lastA() alone decides flag bit 0x02.
     */
    @Override
    public final DateTimeField lastA() {
        return yearOfCentury;
    }

    @Override
    public final DateTimeField lastN() {
        return yearOfEra;
    }

    @Override
    public final DateTimeField lastM() {
        return year;
    }

    @Override
    public final DateTimeField lastE() {
        return dayOfYear;
    }

    @Override
    public final DateTimeField lastC() {
        return monthOfYear;
    }

    /**
     * Returns dayOfMonth, one of the four fields whose identity with the base decides flag bit
     * 0x01 and so the path offset takes.
     */
    @Override
    public final DateTimeField upper() {
        return dayOfMonth;
    }

    @Override
    public final DateTimeField third() {
        return weekyearOfCentury;
    }

    @Override
    public final DateTimeField lower() {
        return weekyear;
    }

    @Override
    public final DateTimeField fourth() {
        return weekOfWeekyear;
    }

    @Override
    public final DateTimeField start() {
        return dayOfWeek;
    }

    @Override
    public final DateTimeField hash() {
        return minuteOfHour;
    }

    @Override
    public final DateTimeField fifth() {
        return secondOfMinute;
    }

    @Override
    public final DateTimeField next() {
        return millisOfSecond;
    }

    @Override
    public final DateTimeField lastP() {
        return halfdayOfDay;
    }

    @Override
    public final DateTimeField lastS() {
        return hourOfHalfday;
    }

    @Override
    public final DateTimeField lastT() {
        return clockhourOfHalfday;
    }

    @Override
    public final DateTimeField lastI() {
        return clockhourOfDay;
    }

    /**
     * Returns hourOfDay, one of the three fields whose identity with the base decides flag bit
     * 0x04.
     */
    @Override
    public final DateTimeField firstKey() {
        return hourOfDay;
    }

    @Override
    public final DateTimeField thirdKey() {
        return minuteOfDay;
    }

    @Override
    public final DateTimeField secondKey() {
        return secondOfDay;
    }

    @Override
    public final DateTimeField second() {
        return millisOfDay;
    }

    @Override
    public final DateTimeField limit() {
        return dayOfEra;
    }

    /**
     * Holds the fields collected in AssembledChronology's constructor, which
     * {@link AssembledChronology#assemble} may replace.
     */
    public static final class Builder {
        /**
         * Public mutable slots, all null on creation. Null means unset and triggers the
         * constructor's fallback for that slot after assemble returns.
         */
        public DateTimeField halfdayOfDay;
        public DateTimeField hourOfHalfday;
        public DateTimeField clockhourOfHalfday;

        public DateTimeField clockhourOfDay;
        public DateTimeField hourOfDay;
        public DateTimeField minuteOfDay;
        public DateTimeField secondOfDay;
        public DateTimeField millisOfDay;
        public DateTimeField dayOfEra;
        public Duration millis;
        public Duration seconds;
        public Duration minutes;
        public Duration hours;
        public Duration halfdays;
        public Duration days;
        public Duration weeks;
        public Duration weekyears;
        public Duration months;
        public Duration years;
        public Duration centuries;
        public Duration eras;

        public DateTimeField centuryOfEra;
        public DateTimeField yearOfCentury;
        public DateTimeField yearOfEra;
        public DateTimeField year;
        public DateTimeField dayOfYear;
        public DateTimeField monthOfYear;
        public DateTimeField dayOfMonth;
        public DateTimeField weekyearOfCentury;
        public DateTimeField weekyear;
        public DateTimeField weekOfWeekyear;

        public DateTimeField dayOfWeek;
        public DateTimeField minuteOfHour;
        public DateTimeField secondOfMinute;
        public DateTimeField millisOfSecond;

        /**
         * Applied only to values read from the base. Entries that assemble sets are kept after a
         * plain null check, so an unsupported field placed there by assemble stays as set.
         */
        public static boolean isFieldSupported(DateTimeField field) {
            return (field == null) ? false : field.isSupported();
        }

        /**
         * A base that returns null for a duration is treated the same as one returning an
         * unsupported duration: the slot is left null.
         */
        public static boolean isDurationSupported(Duration duration) {
            return (duration == null) ? false : duration.isSupported();
        }

    }

}
