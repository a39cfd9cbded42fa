/*
 * Immutable value pairing a contact id with a stability flag and a resolve time in epoch
 * milliseconds; equals, hashCode and toString all cover the three fields.
 */
package unnamed;

public final class ContactIdUpdate {
    public final String contactId;
    public final boolean isStable;
    public final long resolveDateMs;

    /**
     * Arguments come in time, flag, id order, unlike the field order; only contactId is
     * null-checked.
     */
    public ContactIdUpdate(long resolvedEpochMs, boolean isStable, String contactId) {
        Preconditions3.requireNonNullParameter(contactId, "contactId");
        super();
        this.contactId = contactId;
        this.isStable = isStable;
        this.resolveDateMs = resolvedEpochMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactIdUpdate)) {
            return false;
        }
        ContactIdUpdate update = (ContactIdUpdate) other;
        if (!Preconditions3.isEqual(this.contactId, update.contactId)) {
            return false;
        }
        if (this.isStable != update.isStable) {
            return false;
        }
        if (this.resolveDateMs != update.resolveDateMs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix, e.g. id hash 10, stable true, time 0 gives (10*31+1)*31+0 =
        // 9641.
        int hash = (this.contactId.hashCode() * 31 + (this.isStable ? 1 : 0)) * 31 + Long.hashCode(this.resolveDateMs);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContactIdUpdate(contactId=");
        builder.append(this.contactId);
        builder.append(", isStable=");
        builder.append(this.isStable);
        builder.append(", resolveDateMs=");
        builder.append(this.resolveDateMs);
        builder.append(')');
        return builder.toString();
    }
}
