/*
 * Immutable database row pairing a numeric id with a non-null uuid. Equality and hashing use both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoUserEntity {
    public final long rowId;

    public final String uuid;

    public SsoUserEntity(long id, String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.rowId = id;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SsoUserEntity)) return false;
        SsoUserEntity other2 = (SsoUserEntity)other;
        // Two entities are equal only when both the id and the uuid match. hashCode combines the
        // same two fields, so equal entities get the same hash.
        if (this.rowId != other2.rowId) return false;
        if (!Intrinsics.areEqual(this.uuid, other2.uuid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.rowId);
        return result * 31 + this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label and field name differ from the class and field names used in the code.
        return "SsoUserDatabaseEntity(id=" + this.rowId + ", uuid=" + this.uuid + ")";
    }
}
