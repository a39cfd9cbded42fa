/*
 * Mutable record of uid, evseId, physicalReference and a list of ConnectorEntity ports. Equality,
 * hashing and toString are all built over those same four fields.
 */
package unnamed;

import java.util.List;

public final class EvseEntity {
    public String uid;
    public String evseId;
    public String physicalReference;
    public List<ConnectorEntity> ports;

    /**
     * Compares the fields in declaration order through Preconditions3.areEqual; the first mismatch
     * returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvseEntity)) {
            return false;
        }
        EvseEntity other = (EvseEntity) obj;
        if (!Preconditions3.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!Preconditions3.areEqual(evseId, other.evseId)) {
            return false;
        }
        if (!Preconditions3.areEqual(physicalReference, other.physicalReference)) {
            return false;
        }
        if (!Preconditions3.areEqual(ports, other.ports)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier fold in which null strings count as 0. With all three strings null, the
     * result is just ports.hashCode().
     */
    @Override
    public final int hashCode() {
        String str = this.uid;
        int i2 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.evseId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.physicalReference;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return this.ports.hashCode() + ((hashCode2 + i2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvseEntity(uid=");
        sb.append(this.uid);
        sb.append(", evseId=");
        sb.append(this.evseId);
        sb.append(", physicalReference=");
        sb.append(this.physicalReference);
        sb.append(", ports=");
        // Produces text such as EvseEntity(uid=a, evseId=b, physicalReference=c, ports=...), with
        // the list formatted by CollectionFormatter and closed by a parenthesis.
        return CollectionFormatter.appendClosing(sb, this.ports, ")");
    }

    public EvseEntity() {
        throw null;
    }

    /**
     * Leaves every field null until it is assigned.
     */
    public EvseEntity(int i) {}
}
