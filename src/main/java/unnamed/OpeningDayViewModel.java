/*
 * Serializable, immutable row for one day of opening hours: the day label, its time range and
 * whether that day is today, with equality, hashing and a string form over all three fields.
 */
package unnamed;

import java.io.Serializable;

public final class OpeningDayViewModel implements Serializable
{
    public final String daySchedule;
    public final String timeSchedule;
    public final boolean isToday;
    
    /**
     * Both strings go through the parameter check, and hashCode later calls their hashCode
     * directly.
     */
    public OpeningDayViewModel(final String daySchedule, final String timeSchedule, final boolean isToday) {
        Preconditions3.checkParameter(daySchedule, "daySchedule");
        Preconditions3.checkParameter(timeSchedule, "timeSchedule");
        this.daySchedule = daySchedule;
        this.timeSchedule = timeSchedule;
        this.isToday = isToday;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof OpeningDayViewModel && Preconditions3.areEqual(this.daySchedule, ((OpeningDayViewModel)o).daySchedule) && Preconditions3.areEqual(this.timeSchedule, ((OpeningDayViewModel)o).timeSchedule) && this.isToday == ((OpeningDayViewModel)o).isToday);
    }
    
    @Override
    public final int hashCode() {
        // The hash follows the order day, time, flag, with the boolean's hash added last, so two
        // rows that differ only in isToday hash differently (1231 versus 1237).
        final int hashKey = HashCodeHelper.mix(this.daySchedule.hashCode() * 31, 31, this.timeSchedule);
        return Boolean.hashCode(this.isToday) + hashKey;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("EvOpeningDayViewModel(daySchedule=");
        sb.append(this.daySchedule);
        sb.append(", timeSchedule=");
        sb.append(this.timeSchedule);
        sb.append(", isToday=");
        return HashListHelper.appendBoolAndString(sb, this.isToday, ")");
    }
}
