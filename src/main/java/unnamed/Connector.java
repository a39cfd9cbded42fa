package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Connector {
    public final String authId;
    public final EvRechargeSession session;
    public final Availability latestStatus;

    /**
     * authId is required and session may be null. latestStatus is not checked, and hashCode
     * treats a null status as 0.
     */
    public Connector(String authId, EvRechargeSession evRechargeSession, Availability availability) {
        Intrinsics.checkNotNullParameter(authId, "authId");
        this.authId = authId;
        this.session = evRechargeSession;
        this.latestStatus = availability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connector)) {
            return false;
        }
        Connector connector = (Connector) obj;
        return Intrinsics.areEqual(this.authId, connector.authId) && Intrinsics.areEqual(this.session, connector.session) && Intrinsics.areEqual(this.latestStatus, connector.latestStatus);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.authId.hashCode() * 31;
        EvRechargeSession evRechargeSession = this.session;
        // Computed as ((authId * 31 + session hash, or 0 if null) * 31) + status hash, or 0 if null.
        return (this.latestStatus == null ? 0 : this.latestStatus.hashCode()) + ((iHashCode + (evRechargeSession == null ? 0 : evRechargeSession.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Labelled EvRechargeActiveSession, not with the class name.
        return "EvRechargeActiveSession(authId=" + this.authId + ", session=" + this.session + ", latestStatus=" + this.latestStatus + ")";
    }
}
