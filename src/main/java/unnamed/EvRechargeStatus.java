package unnamed;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * The status of a running EV charging session as shown while charging: the session id, the energy
 * delivered (kWh), when it started, its cost so far and when it was last updated.
 */
public final class EvRechargeStatus implements Serializable {
    public final String id;
    public final double energy;
    public final Date startDate;
    public final double cost;
    public final Date lastUpdated;

    public EvRechargeStatus(String id, double energy, Date startDate, double cost, Date lastUpdated) {
        this.id = id;
        this.energy = energy;
        this.startDate = startDate;
        this.cost = cost;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvRechargeStatus)) {
            return false;
        }
        EvRechargeStatus that = (EvRechargeStatus) other;
        return Double.compare(energy, that.energy) == 0 && Double.compare(cost, that.cost) == 0
                && Objects.equals(id, that.id) && Objects.equals(startDate, that.startDate)
                && Objects.equals(lastUpdated, that.lastUpdated);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, energy, startDate, cost, lastUpdated);
    }
}
