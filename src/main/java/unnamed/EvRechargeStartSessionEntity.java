/*
 * Immutable value pairing an authorization id with a command response status. Equality, hashing
 * and text output cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeStartSessionEntity {

    public final String authId;

    public final CommandResponseEntity status;

    @Override
    public final String toString() {
        return "EvRechargeStartSessionEntity(authId=" + this.authId + ", status=" + this.status
                + ')';
    }

    @Override
    public final int hashCode() {
        // authId may be null and then hashes as 0; status is dereferenced without a check, so
        // hashCode requires a non-null status.
        int result = this.authId == null ? 0 : this.authId.hashCode();
        return result * 31 + this.status.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvRechargeStartSessionEntity)) {
            return false;
        }
        EvRechargeStartSessionEntity other = (EvRechargeStartSessionEntity) o;
        // Intrinsics.areEqual counts two nulls as equal, so two entities with null authIds are
        // equal when their statuses match.
        if (!Intrinsics.areEqual(this.authId, other.authId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    public EvRechargeStartSessionEntity(String authId, CommandResponseEntity status) {
        this.authId = authId;
        this.status = status;
    }
}
