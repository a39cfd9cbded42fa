/*
 * Holds one charging session as a value: an id, energy, cost, start time, station and last update
 * time. The second constructor drops its operator id and status and delegates to the first with 0
 * for energy and cost. equals and hashCode both cover all six fields in the same order, so equal
 * sessions hash equally, and toString prints each field.
 */
package unnamed;

import java.util.Date;

public final class EvRechargeSessionEntity {
    public final double kwh;
    public final StationDto location;
    public final Date startDatetime;
    public final double totalCost;
    public final Date lastUpdated;
    public final String id;

    public EvRechargeSessionEntity(String id, double kwh, Date startDatetime, double totalCost, StationDto location, Date lastUpdated) {
        // hashCode calls id.hashCode() with no null test, so id must never be null.
        Preconditions3.checkNotNullParameter(id, "id");
        this.id = id;
        this.kwh = kwh;
        this.startDatetime = startDatetime;
        this.totalCost = totalCost;
        this.location = location;
        this.lastUpdated = lastUpdated;
    }

    /**
     * The remote session gives the operator's session id and a status in place of the energy and the
     * cost; nothing reads those two, and both figures stay 0.
     */
    public EvRechargeSessionEntity(String id, String cpoSessionId, Date startDatetime, String status, StationDto location, Date lastUpdated) {
        this(id, 0.0, startDatetime, 0.0, location, lastUpdated);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EvRechargeSessionEntity) {
            EvRechargeSessionEntity other = (EvRechargeSessionEntity) obj;
            // Doubles go through Double.compare rather than ==, so two NaN values match while 0.0
            // and -0.0 do not; any field added here must also go into hashCode.
            if (Preconditions3.areEqual(this.id, other.id) && Double.compare(this.kwh, other.kwh) == 0 && Preconditions3.areEqual(this.startDatetime, other.startDatetime) && Double.compare(this.totalCost, other.totalCost) == 0 && Preconditions3.areEqual(this.location, other.location) && Preconditions3.areEqual(this.lastUpdated, other.lastUpdated)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // startDatetime may be null, as equals and the constructor accept it, and then hashes as 0.
        int withStart = LogFormatter.combineDoubleHash(this.kwh, this.id.hashCode() * 31, 31) + (this.startDatetime == null ? 0 : this.startDatetime.hashCode());
        int withTotalCost = LogFormatter.combineDoubleHash(this.totalCost, withStart * 31, 31);
        StationDto stationDto = this.location;
        // location and lastUpdated add 0 when null, as startDatetime does, and each step
        // multiplies by 31 before the next field is added.
        int withLocation = (withTotalCost + (stationDto == null ? 0 : stationDto.hashCode())) * 31;
        Date date = this.lastUpdated;
        return withLocation + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EvRechargeSessionEntity(id=" + this.id + ", kwh=" + this.kwh + ", startDatetime=" + this.startDatetime + ", totalCost=" + this.totalCost + ", location=" + this.location + ", lastUpdated=" + this.lastUpdated + ")";
    }
}
