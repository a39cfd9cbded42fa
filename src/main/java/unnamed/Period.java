/*
 * Immutable amount of years, months and days that can be added to a chrono date. Only days can be
 * set through the constructor and ofDays, so years and months stay zero, but addTo, equals,
 * hashCode and toString still handle all three fields. A zero amount is shared as ZERO, including
 * after deserialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.threeten.bp.temporal.ChronoUnit;

public final class Period extends TemporalAmountBase implements Serializable {
    public static final Period ZERO = new Period(0);
    public final int years;
    public final int months;
    public final int days;

    static {
        Pattern.compile("", 2);
    }

    public Period(int days) {
        this.years = 0;
        this.months = 0;
        this.days = days;
    }

    /**
     * Returns the shared ZERO for 0, so zero periods made here are identical to the constant.
     */
    public static Period ofDays(int days) {
        return days == 0 ? ZERO : new Period(days);
    }

    /**
     * Serialization hook that swaps a deserialized all-zero instance for ZERO, keeping the
     * identity check in toString consistent.
     */
    private Object readResolve() {
        return ((this.years | this.months) | this.days) == 0 ? ZERO : this;
    }

    @Override
    public final ChronoArithmetic addTo(ChronoDateBase temporal) {
        ObjectsUtils.requireNonNull(temporal, "temporal");
        ChronoArithmetic result = temporal;
        int months = this.months;
        int years = this.years;
        if (years != 0) {
            // With both years and months set, they are folded into one month step; for example, 1
            // year and 2 months becomes a single plus of 14 MONTHS.
            result = months != 0 ? temporal.plus(years * 12L + months, ChronoUnit.MONTHS) : temporal.plus((long) years, ChronoUnit.YEARS);
        } else if (months != 0) {
            result = temporal.plus((long) months, ChronoUnit.MONTHS);
        }
        int days = this.days;
        // Days are added last, after the year/month step, and any part that is zero is skipped.
        return days != 0 ? result.plus((long) days, ChronoUnit.DAYS) : result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period period = (Period) obj;
        return this.years == period.years && this.months == period.months && this.days == period.days;
    }

    public final int hashCode() {
        // Rotating days by 16 and months by 8 separates the fields before adding them; for
        // example, days 1, months 0, years 0 gives 65536.
        return Integer.rotateLeft(this.days, 16) + Integer.rotateLeft(this.months, 8) + this.years;
    }

    public final String toString() {
        if (this == ZERO) {
            return "";
        }
        StringBuilder sb = new StringBuilder("");
        int years = this.years;
        if (years != 0) {
            sb.append(years);
            sb.append('Y');
        }
        int months = this.months;
        if (months != 0) {
            sb.append(months);
            sb.append('M');
        }
        int days = this.days;
        if (days != 0) {
            sb.append(days);
            sb.append('D');
        }
        return sb.toString();
    }
}
