/*
 * Serializable view model for one charging port: id, name, type, plug, status, power, tariff and a
 * mutable lastUpdated. findOwner scans a station's connector groups for the first one that lists a
 * port with the same id. isAvailable tests the status string. The mask constructor nulls any of
 * the first seven fields by bit, and the no-arg form passes 255 so every field starts null.
 * Equality, hash and text cover all eight fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.PlugType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PortViewModel implements Serializable {
    /**
     * Status codes are grouped into busy and unavailable lists; isAvailable does not read these
     * lists and checks only for AVAILABLE.
     */
    public static final List<String> busyStatuses = CollectionUtils.listOf("BLOCKED", "CHARGING", "RESERVED", "PLANNED");
    public static final List<String> unavailableStatuses = CollectionUtils.listOf("INOPERATIVE", "OUTOFORDER", "REMOVED", "UNKNOWN");
    public final String portId;
    public final String portName;
    public final String portType;
    public final PlugType plugType;
    public final String portStatus;
    public final Double power;
    public final Tariff tariff;
    /**
     * lastUpdated is the only mutable field and takes part in equals and hashCode, so setting it
     * changes the object's hash.
     */
    public String lastUpdated;

    public PortViewModel() {
        this(null, null, null, null, null, null, null, 255);
    }

    // Returns the first connector group of the station that contains a port with this port's id
    public final ConnectorGroup findOwner(StationViewModel station) {
        // A null station throws here; a station whose evses is null gives null instead.
        Intrinsics.checkNotNullParameter(station, "station");
        Iterable iterable = station.evses;
        ConnectorGroup owner = null;
        if (iterable == null) {
            return null;
        }
        Iterator it = iterable.iterator();
        outer:
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ConnectorGroup group = (ConnectorGroup) it.next();
            List<PortViewModel> ports = group.ports;
            // Empty port lists are skipped without creating an iterator.
            if (!(ports instanceof Collection) || !ports.isEmpty()) {
                Iterator<PortViewModel> portIterator = ports.iterator();
                while (portIterator.hasNext()) {
                    // areEqual is null-safe, so a port with a null portId matches the first port
                    // in any group whose id is also null.
                    if (Intrinsics.areEqual(portIterator.next().portId, portId)) {
                        owner = group;
                        // The search ends at the first match, and later groups are not checked; if
                        // no group contains the id, owner stays null.
                        break outer;
                    }
                }
            }
        }
        return owner;
    }

    public final boolean isAvailable() {
        // The match is exact and case-sensitive, and a null status gives false.
        return Intrinsics.areEqual(portStatus, "AVAILABLE");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortViewModel)) {
            return false;
        }
        PortViewModel portViewModel = (PortViewModel) obj;
        // plugType is compared by reference. power goes through Double.equals, so 0.0 and -0.0
        // count as different, while two NaN values count as equal.
        return Intrinsics.areEqual(this.portId, portViewModel.portId) && Intrinsics.areEqual(this.portName, portViewModel.portName) && Intrinsics.areEqual(this.portType, portViewModel.portType) && this.plugType == portViewModel.plugType && Intrinsics.areEqual(this.portStatus, portViewModel.portStatus) && Intrinsics.areEqual(this.power, portViewModel.power) && Intrinsics.areEqual(this.tariff, portViewModel.tariff) && Intrinsics.areEqual(this.lastUpdated, portViewModel.lastUpdated);
    }

    @Override
    public final int hashCode() {
        String portId = this.portId;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31; with every field
        // null the result stays 0 at each step and ends as 0.
        int hash1 = (portId == null ? 0 : portId.hashCode()) * 31;
        String portName = this.portName;
        int hash2 = (hash1 + (portName == null ? 0 : portName.hashCode())) * 31;
        String portType = this.portType;
        int hash3 = (hash2 + (portType == null ? 0 : portType.hashCode())) * 31;
        PlugType plugType = this.plugType;
        int hash4 = (hash3 + (plugType == null ? 0 : plugType.hashCode())) * 31;
        String portStatus = this.portStatus;
        int hash5 = (hash4 + (portStatus == null ? 0 : portStatus.hashCode())) * 31;
        Double power = this.power;
        int hash6 = (hash5 + (power == null ? 0 : power.hashCode())) * 31;
        Tariff tariff = this.tariff;
        int hash7 = (hash6 + (tariff == null ? 0 : tariff.hashCode())) * 31;
        String lastUpdated = this.lastUpdated;
        return hash7 + (lastUpdated != null ? lastUpdated.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String portId = this.portId;
        String portName = this.portName;
        String portType = this.portType;
        PlugType plugType = this.plugType;
        String portStatus = this.portStatus;
        Double power = this.power;
        Tariff tariff = this.tariff;
        String lastUpdated = this.lastUpdated;
        StringBuilder sb = new StringBuilder("PortViewModel(portId=");
        sb.append(portId);
        sb.append(", portName=");
        sb.append(portName);
        sb.append(", portType=");
        sb.append(portType);
        sb.append(", plugType=");
        sb.append(plugType);
        sb.append(", portStatus=");
        sb.append(portStatus);
        sb.append(", power=");
        sb.append(power);
        sb.append(", tariff=");
        sb.append(tariff);
        sb.append(", lastUpdated=");
        sb.append(lastUpdated);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each set bit nulls one field, from portId at bit 1 to tariff at bit 64: mask 3 clears portId
     * and portName and keeps the rest. lastUpdated starts null whatever the mask.
     */
    public PortViewModel(String portId, String portName, String portType, PlugType plugType, String portStatus, Double power, Tariff tariff, int mask) {
        portId = (mask & 1) != 0 ? null : portId;
        portName = (mask & 2) != 0 ? null : portName;
        portType = (mask & 4) != 0 ? null : portType;
        plugType = (mask & 8) != 0 ? null : plugType;
        portStatus = (mask & 16) != 0 ? null : portStatus;
        power = (mask & 32) != 0 ? null : power;
        tariff = (mask & 64) != 0 ? null : tariff;
        this.portId = portId;
        this.portName = portName;
        this.portType = portType;
        this.plugType = plugType;
        this.portStatus = portStatus;
        this.power = power;
        this.tariff = tariff;
        this.lastUpdated = null;
    }
}
