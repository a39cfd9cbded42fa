/*
 * Value object for a fuel rewards member: name, tier status and participant id, plus an optional
 * status expiry date, points and details. Only name, status and participantId go through the
 * constructor's null checks, so equals, hashCode and toString must cope with null in the last
 * three. equals and hashCode compare and mix the fields in declaration order.
 */
package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;

import java.util.Date;

public final class FuelRewardsMemberAttributes {
    public final String name;

    public final FuelRewardsTier status;

    public final String participantId;

    /**
     * May be null, as may rewards and details; the constructor stores all three without checks.
     */
    public final Date statusExpirationDate;

    public final Points rewards;

    public final FuelMemberAttributesDetails details;

    public FuelRewardsMemberAttributes(final String name, final FuelRewardsTier status, final String participantId,
            final Date statusExpirationDate, final Points rewards, final FuelMemberAttributesDetails details) {
        super();
        Preconditions3.checkParameterNotNull(name, "name");
        Preconditions3.checkParameterNotNull(status, "status");
        Preconditions3.checkParameterNotNull(participantId, "participantId");
        this.name = name;
        this.status = status;
        this.participantId = participantId;
        this.statusExpirationDate = statusExpirationDate;
        this.rewards = rewards;
        this.details = details;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FuelRewardsMemberAttributes)) {
            return false;
        }
        final FuelRewardsMemberAttributes other = (FuelRewardsMemberAttributes) o;
        if (!Preconditions3.areEqual(this.name, other.name)) {
            return false;
        }
        // Status is compared by reference rather than through areEqual.
        if (this.status != other.status) {
            return false;
        }
        if (!Preconditions3.areEqual(this.participantId, other.participantId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.statusExpirationDate, other.statusExpirationDate)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.rewards, other.rewards)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.details, other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a multiplier-31 chain over the fields in declaration order, with 0 for each
        // null optional field. For example, with date, rewards and details all null, it reduces to
        // h2 * 31 * 31 = h2 * 961.
        final int i2 = this.name.hashCode() * 31;
        final int h2 = HashCodeHelper.mix((this.status.hashCode() + i2) * 31, 31, this.participantId);
        final Date expiration = this.statusExpirationDate;
        final int dateCode = (h2 + (expiration == null ? 0 : expiration.hashCode())) * 31;
        final Points pts = this.rewards;
        final int dateCode3 = (dateCode + (pts == null ? 0 : pts.hashCode())) * 31;
        final FuelMemberAttributesDetails attributesDetails = this.details;
        int attrCode = 0;
        if (attributesDetails != null) {
            // Only the progress member of details feeds the hash, while equals compares the whole
            // details object, so equal details must have equal progress for equal objects to hash
            // alike.
            attrCode = attributesDetails.progress.hashCode();
        }
        return (dateCode3 + attrCode);
    }

    @Override
    public final String toString() {
        // Null optional fields print as the text null.
        final StringBuilder sb = new StringBuilder("FuelRewardsMemberAttributes(name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", participantId=");
        sb.append(this.participantId);
        sb.append(", statusExpirationDate=");
        sb.append(this.statusExpirationDate);
        sb.append(", rewards=");
        sb.append(this.rewards);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return (sb.toString());
    }
}
