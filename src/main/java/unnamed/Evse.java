/*
 * Holds uid, evseId, physicalReference and ports, with value equality over all four fields, a
 * matching hash and a text form.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Evse {
    public String evseId;
    public String physicalReference;
    public List<Port> ports;
    public String uid;

    public Evse() {
        throw null;
    }

    /**
     * Sets nothing, so every field starts null.
     */
    public Evse(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Evse)) {
            return false;
        }
        Evse evse = (Evse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so unset fields compare equal.
        return Intrinsics.areEqual(this.uid, evse.uid) && Intrinsics.areEqual(this.evseId, evse.evseId) && Intrinsics.areEqual(this.physicalReference, evse.physicalReference) && Intrinsics.areEqual(this.ports, evse.ports);
    }

    @Override
    public final int hashCode() {
        String str = this.uid;
        int i = 0;
        // Fields are folded in equals order, multiplying by 31 each step, and a null string counts
        // as 0: uid "a" with the other strings null and an empty ports list gives
        // ((97*31+0)*31+0)*31+1 = 2889728.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.evseId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.physicalReference;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.ports.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Evse(uid=");
        sb.append(this.uid);
        sb.append(", evseId=");
        sb.append(this.evseId);
        sb.append(", physicalReference=");
        sb.append(this.physicalReference);
        sb.append(", ports=");
        return CollectionFormatter.appendClosing(sb, this.ports, ")");
    }
}
