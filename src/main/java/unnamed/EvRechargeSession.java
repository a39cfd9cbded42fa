/*
 * Immutable record of one EV charging session, holding its id, kWh, start time, total cost,
 * station and last-update time. Only the id is checked for null at construction. The other
 * reference fields may be null, and equals, hashCode and toString each accept that.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.EvStation;

import java.util.Date;

public final class EvRechargeSession {
    public final String sessionId;
    public final double kwh;
    public final Date startDatetime;
    public final double totalCost;
    public final EvStation location;
    public final Date lastUpdated;

    public EvRechargeSession(String id, double kwh, Date startDatetime, double totalCost, EvStation evStation, Date date) {
        // This check covers sessionId because hashCode dereferences it without a null test.
        Preconditions3.checkNotNullParameter(id, "id");
        this.sessionId = id;
        this.kwh = kwh;
        this.startDatetime = startDatetime;
        this.totalCost = totalCost;
        this.location = evStation;
        this.lastUpdated = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvRechargeSession)) {
            return false;
        }
        EvRechargeSession evRechargeSession = (EvRechargeSession) obj;
        if (!Preconditions3.areEqual(this.sessionId, evRechargeSession.sessionId)) {
            return false;
        }
        // Double.compare rather than == makes two NaN values equal and makes 0.0 differ from -0.0;
        // totalCost below follows the same rule.
        if (!(Double.compare(this.kwh, evRechargeSession.kwh) == 0)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.startDatetime, evRechargeSession.startDatetime)) {
            return false;
        }
        if (!(Double.compare(this.totalCost, evRechargeSession.totalCost) == 0)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.location, evRechargeSession.location)) {
            return false;
        }
        return Preconditions3.areEqual(this.lastUpdated, evRechargeSession.lastUpdated);
    }

    @Override
    public final int hashCode() {
        // The hash starts from sessionId, mixes kwh and totalCost through HashCodeUtils.combine,
        // and adds the nullable date and station fields with null counted as 0, in the same order
        // that equals checks them.
        int result = this.sessionId.hashCode() * 31;
        result = HashCodeUtils.combine(this.kwh, result, 31);
        result = ((this.startDatetime == null ? 0 : this.startDatetime.hashCode()) + result) * 31;
        result = HashCodeUtils.combine(this.totalCost, result, 31);
        EvStation location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        Date lastUpdated = this.lastUpdated;
        return result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EvRechargeSession(id=" +this.sessionId +", kwh=" +this.kwh +", startDatetime=" +this.startDatetime+ ", totalCost=" +this.totalCost+ ", location=" +this.location +", lastUpdated=" +this.lastUpdated + ")";
    }
}
