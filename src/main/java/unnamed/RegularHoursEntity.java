/*
 * Value holding a weekday number plus begin and end strings for one period, with equality, hashing
 * and text over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegularHoursEntity {
    public final int weekday;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegularHoursEntity)) {
            return false;
        }
        RegularHoursEntity regularHoursEntity = (RegularHoursEntity) other;
        return this.weekday == regularHoursEntity.weekday && Intrinsics.areEqual(this.periodBegin, regularHoursEntity.periodBegin) && Intrinsics.areEqual(this.periodEnd, regularHoursEntity.periodEnd);
    }

    public int hashCode() {
        // Uses a 31 multiplier: weekday 1, a begin hash of 10 and an end hash of 20 give (1 * 31 +
        // 10) * 31 + 20 = 1291.
        return (((Integer.hashCode(this.weekday) * 31) + this.periodBegin.hashCode()) * 31) + this.periodEnd.hashCode();
    }

    public String toString() {
        return "RegularHoursEntity(weekday=" + this.weekday + ", periodBegin=" + this.periodBegin + ", periodEnd=" + this.periodEnd + ")";
    }

    /**
     * Both strings must be non-null, which lets hashCode call them without null checks.
     */
    public RegularHoursEntity(int weekday, String periodBegin, String periodEnd) {
        Intrinsics.checkNotNullParameter(periodBegin, "periodBegin");
        Intrinsics.checkNotNullParameter(periodEnd, "periodEnd");
        this.weekday = weekday;
        this.periodBegin = periodBegin;
        this.periodEnd = periodEnd;
    }

    public final String periodBegin;
    public final String periodEnd;
}
