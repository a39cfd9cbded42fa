/*
 * Serializable set of charging restrictions: start and end times, kWh, power and duration ranges,
 * and allowed days of week, each nullable. equals and hashCode cover all nine fields in
 * declaration order, and copy$default rebuilds a copy under a bit mask.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class Restrictions implements Serializable {
    public final List<String> dayOfWeek;
    public final String endTime;
    public final Integer maxDuration;
    public final Double maxKwh;
    public final Double maxPower;
    public final Integer minDuration;
    public final Double minKwh;
    public final Double minPower;
    public final String startTime;

    /**
     * Arguments are stored as given; nothing checks that a min is below its max.
     */
    public Restrictions(String startTime, String endTime, Double minKwh, Double maxKwh, Double minPower, Double maxPower, Integer minDuration, Integer maxDuration, List<String> dayOfWeek) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.minKwh = minKwh;
        this.maxKwh = maxKwh;
        this.minPower = minPower;
        this.maxPower = maxPower;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * A set bit keeps this object's value; a clear bit takes the argument for startTime (1) and
     * endTime (2) but null for each numeric limit (4 to 128), which have no arguments; dayOfWeek
     * is always kept. Example: mask 252 replaces both times and keeps every limit, while mask 3
     * keeps both times and clears all six limits.
     */
    public static Restrictions copy$default(Restrictions restrictions, String startTime, String endTime, int mask) {
        return new Restrictions((mask & 1) != 0 ? restrictions.startTime : startTime, (mask & 2) != 0 ? restrictions.endTime : endTime, (mask & 4) != 0 ? restrictions.minKwh : null, (mask & 8) != 0 ? restrictions.maxKwh : null, (mask & 16) != 0 ? restrictions.minPower : null, (mask & 32) != 0 ? restrictions.maxPower : null, (mask & 64) != 0 ? restrictions.minDuration : null, (mask & 128) != 0 ? restrictions.maxDuration : null, restrictions.dayOfWeek);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Restrictions)) {
            return false;
        }
        Restrictions restrictions = (Restrictions) obj;
        if (!Preconditions3.areEqual(this.startTime, restrictions.startTime) || !Preconditions3.areEqual(this.endTime, restrictions.endTime) || !Preconditions3.areEqual(this.minKwh, restrictions.minKwh) || !Preconditions3.areEqual(this.maxKwh, restrictions.maxKwh) || !Preconditions3.areEqual(this.minPower, restrictions.minPower) || !Preconditions3.areEqual(this.maxPower, restrictions.maxPower) || !Preconditions3.areEqual(this.minDuration, restrictions.minDuration) || !Preconditions3.areEqual(this.maxDuration, restrictions.maxDuration) || !Preconditions3.areEqual(this.dayOfWeek, restrictions.dayOfWeek)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String startTime = this.startTime;
        int i = 0;
        // Each field adds its hashCode, or 0 when null, and the total is multiplied by 31 before
        // the next field; dayOfWeek is added last without a multiply.
        int result = (startTime == null ? 0 : startTime.hashCode()) * 31;
        String endTime = this.endTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        Double minKwh = this.minKwh;
        result = (result + (minKwh == null ? 0 : minKwh.hashCode())) * 31;
        Double maxKwh = this.maxKwh;
        result = (result + (maxKwh == null ? 0 : maxKwh.hashCode())) * 31;
        Double minPower = this.minPower;
        result = (result + (minPower == null ? 0 : minPower.hashCode())) * 31;
        Double maxPower = this.maxPower;
        result = (result + (maxPower == null ? 0 : maxPower.hashCode())) * 31;
        Integer minDuration = this.minDuration;
        result = (result + (minDuration == null ? 0 : minDuration.hashCode())) * 31;
        Integer maxDuration = this.maxDuration;
        result = (result + (maxDuration == null ? 0 : maxDuration.hashCode())) * 31;
        List<String> list = this.dayOfWeek;
        // Example: with only startTime set, hash h gives h times 31 to the eighth power, wrapping
        // as int arithmetic; all fields null give 0.
        if (list != null) {
            i = list.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Restrictions(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", minKwh=");
        sb.append(this.minKwh);
        sb.append(", maxKwh=");
        sb.append(this.maxKwh);
        sb.append(", minPower=");
        sb.append(this.minPower);
        sb.append(", maxPower=");
        sb.append(this.maxPower);
        sb.append(", minDuration=");
        sb.append(this.minDuration);
        sb.append(", maxDuration=");
        sb.append(this.maxDuration);
        sb.append(", dayOfWeek=");
        // dayOfWeek is printed last through appendList, which also receives the closing
        // parenthesis.
        return CollectionFormatter.appendList(sb, this.dayOfWeek, ")");
    }
}
