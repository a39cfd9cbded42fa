/*
 * Immutable holder for one user id, whose equality, hash code and text form all derive from that
 * id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisUserExclusiveProgramEntity {
    public final String userId;

    public AisUserExclusiveProgramEntity(String userId) {
        // A null id is rejected here, which hashCode depends on because it calls userId.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AisUserExclusiveProgramEntity) && Intrinsics.areEqual(this.userId, ((AisUserExclusiveProgramEntity) obj).userId);
        }
        return true;
    }

    public final int hashCode() {
        return this.userId.hashCode();
    }

    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("AisUserExclusiveProgramEntity(userId="), this.userId, ")");
    }
}
