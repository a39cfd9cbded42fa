/*
 * Value holder for a non-null registration uuid. Equality, hashing and the string form all depend
 * only on the uuid.
 */
package unnamed;

public final class KrakenRegistration {
    public final String uuid;

    public KrakenRegistration(String uuid) {
        Preconditions3.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KrakenRegistration)) {
            return false;
        }
        return Preconditions3.areEqual(this.uuid, ((KrakenRegistration) obj).uuid);
    }

    public final int hashCode() {
        return this.uuid.hashCode();
    }

    public final String toString() {
        // The string form is labelled SsoKrakenRegistration rather than with this class's name.
        return StringBuilderUtils.finish(new StringBuilder("SsoKrakenRegistration(uuid="), this.uuid, ")");
    }
}
