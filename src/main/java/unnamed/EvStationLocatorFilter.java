/*
 * Carries the choices of a station search filter: a flag for available charger posts only, a flag
 * for one network's stations only, a list of plug types and a list of speed categories. It is
 * Serializable, so it can be written out and passed as one object. Its value equality covers all
 * four fields, so two filters with the same choices compare equal and hash alike.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed;
import com.telnono.fireblade.domain.model.stationsev.PlugType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EvStationLocatorFilter implements Serializable {
    /**
     * Unlike connectors, speeds and both flags can be reassigned, and doing so changes equals and
     * hashCode, so a filter held in a hash set or used as a map key must not be changed.
     */
    public List<EvConnectorSpeed> speeds;
    public final List<PlugType> connectors;
    public boolean onlyAvailableChargerPosts;
    public boolean onlyShellRechargeStations;

    /**
     * The lists are raw-typed and kept as passed, not copied, so their element types are not
     * checked here.
     */
    public EvStationLocatorFilter(boolean onlyAvailableChargerPosts, boolean onlyShellRechargeStations, List connectors, List speeds) {
        this.onlyAvailableChargerPosts = onlyAvailableChargerPosts;
        this.onlyShellRechargeStations = onlyShellRechargeStations;
        this.connectors = connectors;
        this.speeds = speeds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EvStationLocatorFilter) {
            EvStationLocatorFilter evStationLocatorFilter = (EvStationLocatorFilter) obj;
            if (this.onlyAvailableChargerPosts != evStationLocatorFilter.onlyAvailableChargerPosts || this.onlyShellRechargeStations != evStationLocatorFilter.onlyShellRechargeStations || !Preconditions3.areEqual(this.connectors, evStationLocatorFilter.connectors) || !Preconditions3.areEqual(this.speeds, evStationLocatorFilter.speeds)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the two flags, then connectors, then speeds; speeds.hashCode() is called
        // directly, so speeds must not be null here.
        return this.speeds.hashCode() + HashListHelper.combineHash(this.connectors, ViewUtils.hashAndMultiply(Boolean.hashCode(this.onlyAvailableChargerPosts) * 31, 31, this.onlyShellRechargeStations), 31);
    }

    @Override
    public final String toString() {
        boolean availableOnly = this.onlyAvailableChargerPosts;
        boolean shellRechargeOnly = this.onlyShellRechargeStations;
        List<EvConnectorSpeed> list = this.speeds;
        StringBuilder sb = new StringBuilder("EvStationLocatorFilter(onlyAvailableChargerPosts=");
        sb.append(availableOnly);
        sb.append(", onlyShellRechargeStations=");
        sb.append(shellRechargeOnly);
        sb.append(", connectors=");
        sb.append(this.connectors);
        sb.append(", speeds=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
