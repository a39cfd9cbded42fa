/*
 * Value object for station search filters: two boolean switches plus connector and speed lists,
 * with equality, hashing and text output over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EvStationFilter {
    public final boolean onlyAvailableChargerPosts;
    public final boolean onlyShellRechargeStations;
    public final List<ConnectorType> connectors;
    public final List<SpeedDto> speeds;

    /**
     * Both lists are stored as given, not copied, so later changes to the caller's lists show
     * through this object and change its hash.
     */
    public EvStationFilter(ArrayList connectors, List speeds, boolean onlyAvailableChargerPosts, boolean onlyShellRechargeStations) {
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
        if (!(obj instanceof EvStationFilter)) {
            return false;
        }
        EvStationFilter evStationFilter = (EvStationFilter) obj;
        // Lists compare with null-safe areEqual and so follow List.equals, where element order
        // matters: [A, B] and [B, A] make two filters unequal.
        return this.onlyAvailableChargerPosts == evStationFilter.onlyAvailableChargerPosts && this.onlyShellRechargeStations == evStationFilter.onlyShellRechargeStations && Intrinsics.areEqual(this.connectors, evStationFilter.connectors) && Intrinsics.areEqual(this.speeds, evStationFilter.speeds);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the seed is 38161 or 38347
        // before the helpers fold in the second flag and the connectors.
        int hash = BooleanHashHelper.combine(Boolean.hashCode(this.onlyAvailableChargerPosts) * 31, 31, this.onlyShellRechargeStations);
        int connectorsHash = HashListHelper.combineHash(this.connectors, hash, 31);
        // speeds is hashed without a null check, so a filter built with null speeds throws here.
        return this.speeds.hashCode() + connectorsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EvStationLocatorFilterEntity(onlyAvailableChargerPosts=");
        sb.append(this.onlyAvailableChargerPosts);
        sb.append(", onlyShellRechargeStations=");
        sb.append(this.onlyShellRechargeStations);
        sb.append(", connectors=");
        sb.append(this.connectors);
        sb.append(", speeds=");
        sb.append(this.speeds);
        sb.append(")");
        return sb.toString();
    }
}
