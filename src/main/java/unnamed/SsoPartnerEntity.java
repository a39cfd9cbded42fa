/*
 * Value object for a partner record holding an id, a name, an activation flag and a user id.
 * Equality compares all four fields, the hash code is built from the same fields, and toString
 * prints each of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoPartnerEntity {
    public final long id;
    public final String name;
    public final boolean isActivated;
    public final long userId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoPartnerEntity)) {
            return false;
        }
        SsoPartnerEntity ssoPartnerDatabaseEntity = (SsoPartnerEntity) other;
        if (this.id != ssoPartnerDatabaseEntity.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null names as equal and does not throw.
        if (!Intrinsics.areEqual(this.name, ssoPartnerDatabaseEntity.name)) {
            return false;
        }
        if (this.isActivated != ssoPartnerDatabaseEntity.isActivated) {
            return false;
        }
        return this.userId == ssoPartnerDatabaseEntity.userId;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31, mixes in name and isActivated, then adds
        // Long.hashCode(userId); equal entities therefore produce equal hashes.
        int result = HashCodes.hashBoolean(HashCodes.combine(Long.hashCode(this.id) * 31, 31, this.name), 31, this.isActivated);
        return Long.hashCode(this.userId) + result;
    }

    @Override
    public final String toString() {
        // The text opens with "SsoPartnerDatabaseEntity(id=", not with this class's name.
        return StringBuilderUtils.appendLast(new StringBuilder("SsoPartnerDatabaseEntity(id=").append(this.id).append(", name=").append(this.name)
                .append(", isActivated=").append(this.isActivated).append(", userId="), this.userId, ")");
    }

    /**
     * Parameter order (isActivated, name, id, userId) differs from field order, so two long
     * arguments swapped by mistake would still compile.
     */
    public SsoPartnerEntity(boolean isActivated, String name, long id, long userId) {
        this.id = id;
        this.name = name;
        this.isActivated = isActivated;
        this.userId = userId;
    }
}
