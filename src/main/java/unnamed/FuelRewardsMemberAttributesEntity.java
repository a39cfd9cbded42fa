/*
 * Immutable record of a fuel-rewards member. Name, tier status and participant id are checked
 * non-null at construction, while the other three fields may be null. It provides field-by-field
 * equals, a 31-based hashCode and a toString that lists every field.
 */
package unnamed;

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class FuelRewardsMemberAttributesEntity {
    public final String name;
    public final FuelRewardsTier status;
    public final String participantId;
    public final Date statusExpirationDate;
    public final RewardAmount rewards;
    public final FuelRewardsDetails details;

    /**
     * The expiration date, rewards and details may be null; the constructor keeps the references
     * exactly as it receives them.
     */
    public FuelRewardsMemberAttributesEntity(String name, FuelRewardsTier status, String participantId, Date date, RewardAmount rewards, FuelRewardsDetails details) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.name = name;
        this.status = status;
        this.participantId = participantId;
        this.statusExpirationDate = date;
        this.rewards = rewards;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsMemberAttributesEntity)) {
            return false;
        }
        FuelRewardsMemberAttributesEntity other = (FuelRewardsMemberAttributesEntity) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // Status is compared by reference with !=, while the other fields go through the
        // null-tolerant Intrinsics.areEqual.
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantId, other.participantId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.statusExpirationDate, other.statusExpirationDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.rewards, other.rewards)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.details, other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name times 31 plus the status hash is multiplied by 31 and passed with participantId to
        // the mix helper. Each nullable field is then added, with the sum multiplied by 31 before
        // the next; a null field contributes 0.
        int iHashCode = this.name.hashCode() * 31;
        FuelRewardsTier fuelRewardsTier = this.status;

        int iHashCode2 = fuelRewardsTier.hashCode();

        int participantHash = HashCodeHelper.mix((iHashCode2 + iHashCode) * 31, 31, this.participantId);
        Date date = this.statusExpirationDate;

        // Example: with date, rewards and details all null and p the helper's result, this gives p
        // * 31, then p * 961, then p * 961 + 0, with int overflow wrapping.
        int i = (participantHash + (date == null ? 0 : date.hashCode())) * 31;
        RewardAmount rewardAmount = this.rewards;

        int iHashCode3 = i;
        int iHashCode4 = rewardAmount == null ? 0 : rewardAmount.hashCode();

        int i2 = (iHashCode3 + iHashCode4) * 31;
        FuelRewardsDetails fuelRewardsDetails = this.details;

        // Details contributes the hash of its data field rather than the hash of the details
        // object itself.
        return i2 + (fuelRewardsDetails != null ? fuelRewardsDetails.data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null, because StringBuilder.append prints null references
        // that way.
        String str = this.name;
        FuelRewardsTier fuelRewardsTier = this.status;
        String str2 = this.participantId;
        Date date = this.statusExpirationDate;
        RewardAmount rewardAmount = this.rewards;
        FuelRewardsDetails fuelRewardsDetails = this.details;
        StringBuilder sb = new StringBuilder();
        sb.append("FuelRewardsMemberAttributesEntity(name=");
        sb.append(str);
        sb.append(", status=");
        sb.append(fuelRewardsTier);
        sb.append(", participantId=");
        sb.append(str2);
        sb.append(", statusExpirationDate=");
        sb.append(date);
        sb.append(", rewards=");
        sb.append(rewardAmount);
        sb.append(", details=");
        sb.append(fuelRewardsDetails);
        sb.append(")");
        return sb.toString();
    }
}
