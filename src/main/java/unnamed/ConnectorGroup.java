package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One charger (EVSE) of a station with its ports: uid is the EVSE's uid, id the charger id shown
 * to the user (its physical reference, else its EVSE id).
 */
public final class ConnectorGroup implements Serializable {
    public final String uid;
    public final String id;
    public final List<PortViewModel> ports;

    public ConnectorGroup(String uid, String id, List<PortViewModel> ports) {
        this.uid = uid;
        this.id = id;
        this.ports = ports;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectorGroup)) {
            return false;
        }
        ConnectorGroup that = (ConnectorGroup) other;
        return Objects.equals(uid, that.uid) && Objects.equals(id, that.id) && Objects.equals(ports, that.ports);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, id, ports);
    }

    @Override
    public String toString() {
        return "ConnectorGroup(uid=" + uid + ", id=" + id + ", ports=" + ports + ")";
    }
}
