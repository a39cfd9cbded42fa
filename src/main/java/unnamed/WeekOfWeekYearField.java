/*
 * Date-time field for the week-based year of a CalendarChronology. get reads the weekyear, and set
 * moves an instant to another weekyear, keeping its week number (capped to the shorter year) and
 * its day of week. add, scaledAdd, roundFloor and remainder are built on these. A weekyear counts
 * as leap when it has more than 52 weeks.
 */
package unnamed;

public final class WeekOfWeekYearField extends ScaledDurationField2 {
    public final CalendarChronology chronology;

    public WeekOfWeekYearField(CalendarChronology chronology) {
        // 31556952000 ms is 365.2425 days, the average Gregorian year, given as this field's unit
        // length.
        super(FieldKinds.WEEKYEAR, 31556952000L);
        chronology.getClass();
        this.chronology = chronology;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final int get(long l) {
        return chronology.getWeekyear(l);
    }

    @Override
    public final long add(int i, long l) {
        // Adding zero returns the instant untouched; otherwise the work goes to set, e.g. weekyear
        // 2020 plus 3 sets weekyear 2023.
        if (i == 0) {
            return l;
        }
        return set(chronology.getWeekyear(l) + i, l);
    }

    @Override
    public final Range getRangeDurationField() {
        return null;
    }

    @Override
    public final Range getDurationField() {
        return chronology.weeks;
    }

    @Override
    public final int getMinimumValue() {
        chronology.getClass();
        return -292275054;
    }

    @Override
    public final int getMaximumValue() {
        chronology.getClass();
        return 292278993;
    }

    @Override
    public final long set(int i, long l) {
        int abs = Math.abs(i);
        CalendarChronology calendarChronology = chronology;
        calendarChronology.getClass();
        // The bounds match getMinimumValue and getMaximumValue.
        FieldChecks.verifyValueBounds(this, abs, -292275054, 292278993);
        int year = calendarChronology.getWeekyear(l);
        // Already in the target weekyear: the instant is returned unchanged.
        if (year == i) {
            return l;
        }
        int originalDay = CalendarChronology.getDayOfWeek(l);
        int weeksInCurrentYear = calendarChronology.getWeeksInYear(year);
        int weeksInNewYear = calendarChronology.getWeeksInYear(i);
        // The week number kept is capped by the smaller week count of the two years, so week 53 of
        // a 53-week year becomes week 52 when either year has only 52 weeks.
        int maxWeek = (weeksInNewYear < weeksInCurrentYear) ? weeksInNewYear : weeksInCurrentYear;
        int currentWeek = calendarChronology.getWeekOfWeekyear(calendarChronology.getYear(l), l);
        if (currentWeek <= maxWeek) {
            maxWeek = currentWeek;
        }
        // setYear moves by calendar year, which near a year boundary can land in the neighbouring
        // weekyear; one week (604800000 ms) forward or back brings it into weekyear i.
        long millis = calendarChronology.setYear(i, l);
        int nyear = calendarChronology.getWeekyear(millis);
        if (nyear < i) {
            millis += 604800000L;
        } else if (nyear > i) {
            millis -= 604800000L;
        }
        // Moves by whole weeks from the current week number to the kept one, e.g. from week 12 to
        // week 10 is minus two weeks, then puts back the original day of week.
        long millis2 = (maxWeek - calendarChronology.getWeekOfWeekyear(calendarChronology.getYear(millis), millis)) * 604800000L + millis;
        return calendarChronology.dayOfWeek.set(originalDay, millis2);
    }

    @Override
    public final long scaledAdd(long l, long l1) {
        // The long amount is narrowed through FieldChecks.safeToInt before going to add.
        return add(FieldChecks.safeToInt(l1), l);
    }

    @Override
    public final long roundFloor(long l) {
        CalendarChronology calendarChronology = chronology;
        // The week field's floor gives the start of the current week; stepping back (w - 1) weeks
        // reaches the start of week 1, e.g. week 5 steps back four weeks.
        long millis = calendarChronology.weekOfWeekyear.roundFloor(l);
        int w = calendarChronology.getWeekOfWeekyear(calendarChronology.getYear(millis), millis);
        if (w > 1) {
            return millis - (w - 1) * 604800000L;
        } else {
            return millis;
        }
    }

    @Override
    public final long remainder(long l) {
        // Milliseconds since the start of the weekyear that contains l.
        return l - roundFloor(l);
    }

    @Override
    public final boolean isLeap(long l) {
        CalendarChronology calendarChronology = chronology;
        // More than 52 weeks, so a 53-week weekyear counts as leap.
        return calendarChronology.getWeeksInYear(calendarChronology.getWeekyear(l)) > 52;
    }
}
