/*
 * Immutable value holding an id, a type, optional data and a list of channel modes, with value
 * equality over all four fields.
 */
package unnamed;

import java.util.List;

public final class USPaymentsValidateCitiVerification {

    public final String id;

    public final String type;

    public final UsPaymentsValidateCitiData data;

    public final List<String> channelModes;

    /**
     * id, type and channelModes must be non-null, while data may be null. The list is stored as
     * passed, not copied, so later changes to it alter equals and hashCode.
     */
    public USPaymentsValidateCitiVerification(String id, String type, UsPaymentsValidateCitiData data, List<String> channelModes) {
        Preconditions3.checkNotNull(id, "id");
        Preconditions3.checkNotNull(type, "type");
        Preconditions3.checkNotNull(channelModes, "channelModes");
        this.id = id;
        this.type = type;
        this.data = data;
        this.channelModes = channelModes;
    }

    /**
     * Checks id, type, data and channelModes in that order through areEqual, returning false at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof USPaymentsValidateCitiVerification)) {
            return false;
        }
        USPaymentsValidateCitiVerification paymentsValidateCitiVerification = (USPaymentsValidateCitiVerification) other;
        if (!Preconditions3.areEqual(this.id, paymentsValidateCitiVerification.id)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.type, paymentsValidateCitiVerification.type)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.data, paymentsValidateCitiVerification.data)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.channelModes, paymentsValidateCitiVerification.channelModes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in id and type first, then data, multiplies by 31, then adds the list's hash, so
     * values equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        // data may be null, as the constructor allows, and then contributes 0 to the hash.
        return this.channelModes.hashCode() + (((this.data == null ? 0 : this.data.hashCode()) + HashCodeHelper.mix(this.id.hashCode() * 31, 31, this.type)) * 31);
    }

    /**
     * The channel modes list and the closing parenthesis are appended by CollectionFormatter.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("USPaymentsValidateCitiVerification(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", channelModes=");
        return CollectionFormatter.appendClosing(sb, this.channelModes, ")");
    }
}
