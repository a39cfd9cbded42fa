/*
 * Serializable snapshot of an active EV recharge session: a required auth id, the session status
 * and the latest status. Equality compares all three fields null-safely.
 */
package unnamed;

import java.io.Serializable;

public final class EvRechargeActiveSession implements Serializable {
    public final String authId;
    public final EvRechargeStatus session;
    public final EvRechargeSessionStatus latestStatus;

    public EvRechargeActiveSession(String authId, EvRechargeStatus evRechargeStatus, EvRechargeSessionStatus evRechargeSessionStatus) {
        // Only authId is checked; session and latestStatus are stored as given.
        Preconditions3.checkNotNullParameter(authId, "authId");
        this.authId = authId;
        this.session = evRechargeStatus;
        this.latestStatus = evRechargeSessionStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvRechargeActiveSession)) {
            return false;
        }
        EvRechargeActiveSession evRechargeActiveSession = (EvRechargeActiveSession) obj;
        if (!Preconditions3.areEqual(this.authId, evRechargeActiveSession.authId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.session, evRechargeActiveSession.session)) {
            return false;
        }
        if (Preconditions3.areEqual(this.latestStatus, evRechargeActiveSession.latestStatus)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.authId.hashCode() * 31;
        EvRechargeStatus uSEvRechargeStatus = this.session;
        // A null session contributes 0 to the hash.
        int i = (hashCode + (uSEvRechargeStatus == null ? 0 : uSEvRechargeStatus.hashCode())) * 31;
        // Only commandStatus from the latest status enters the hash, while equals compares the
        // whole status object.
        return this.latestStatus.commandStatus.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "EvRechargeActiveSessionViewModel(authId=" + this.authId + ", session=" + this.session + ", latestStatus=" + this.latestStatus + ")";
    }
}
