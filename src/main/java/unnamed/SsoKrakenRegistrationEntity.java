/*
 * Value wrapper around a uuid string that is checked non-null on construction. equals compares
 * uuid with Preconditions3.areEqual, hashCode is the uuid's own hash, and toString embeds the
 * uuid.
 */
package unnamed;

public final class SsoKrakenRegistrationEntity {
    public final String uuid;

    public SsoKrakenRegistrationEntity(String uuid) {
        Preconditions3.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoKrakenRegistrationEntity)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.uuid, ((SsoKrakenRegistrationEntity) obj).uuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.uuid.hashCode();
    }

    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("SsoKrakenRegistrationEntity(uuid="), this.uuid, ")");
    }
}
