/*
 * Value holder for a single non-null user id, with equality, hashing and text form all derived
 * from that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisUserExclusiveProgram {
    public final String userId;

    public AisUserExclusiveProgram(String userId) {
        // A null userId throws here, so hashCode can call userId.hashCode() without its own null
        // check.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AisUserExclusiveProgram)) {
            return false;
        } else {
            AisUserExclusiveProgram other = (AisUserExclusiveProgram) o;
            // Two instances are equal exactly when their ids are equal.
            return Intrinsics.areEqual(this.userId, other.userId);
        }
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return "AisUserExclusiveProgram(userId=" + this.userId + ")";
    }
}
