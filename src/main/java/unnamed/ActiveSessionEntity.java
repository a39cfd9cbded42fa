/*
 * Immutable value holder that pairs a non-null auth id with an optional recharge session and its
 * latest command response. It provides value-based equality, a matching hash and a readable string
 * form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveSessionEntity {
    public final String authId;
    public final CommandResponseEntity latestStatus;
    public final EvRechargeSessionEntity session;

    public ActiveSessionEntity(final String authId, final EvRechargeSessionEntity session,
                               final CommandResponseEntity latestStatus) {
        // This throws at construction on a null authId, which lets hashCode call authId.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(authId, "authId");
        this.authId = authId;
        this.session = session;
        this.latestStatus = latestStatus;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActiveSessionEntity)) {
            return false;
        }

        final ActiveSessionEntity actsessionEntity = (ActiveSessionEntity) obj;

        // Intrinsics.areEqual treats two nulls as equal, so two entities with no session and no
        // status can still be equal.
        if (!Intrinsics.areEqual(authId, actsessionEntity.authId))
            return false;

        if (!Intrinsics.areEqual(session, actsessionEntity.session))
            return false;

        if (!Intrinsics.areEqual(latestStatus, actsessionEntity.latestStatus))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = authId.hashCode();
        int hash2;
        final EvRechargeSessionEntity sessionEntity = session;

        if (sessionEntity != null) {
            hash2 = sessionEntity.hashCode();
        } else {
            hash2 = 0;
        }

        // The result is (authId*31 + session)*31 + latestStatus, where a null field counts as 0;
        // for example hashes 2, 0 and 5 give (62+0)*31+5 = 1927.
        return (latestStatus != null ? latestStatus.hashCode() : 0) + ((hash * 31 + hash2) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("EvRechargeActiveSessionEntity(authId=")
                .append(authId)
                .append(", session=")
                .append(session)
                .append(", latestStatus=")
                .append(latestStatus)
                .append(")")
                .toString();
    }
}
