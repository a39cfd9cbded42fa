/*
 * Carries a fuel rewards profile: tier state, member id, current and next status end dates, tier
 * rewards as a number and as formatted text, and the fill-ups needed for the next status. It is
 * Serializable, with public mutable fields and no declared constructor, so callers set the fields
 * after creating it. equals and hashCode both cover all seven fields in the same order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public final class FuelRewardsProfileViewModel
implements Serializable {
    public FuelRewardsDetailsState fuelRewardsTierViewModel;
    public String memberId;
    public Date nextStatusEndDate;
    public Date currentStatusEndDate;
    public String formattedTierRewards;
    /**
     * Stays 0.0 until set, and equals compares it with Double.compare, so NaN matches NaN.
     */
    public double tierRewards;
    public Integer fillUpsForNextStatus;

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof FuelRewardsProfileViewModel) {
            FuelRewardsProfileViewModel other = (FuelRewardsProfileViewModel)object;
            if (!Preconditions3.areEqual(this.fuelRewardsTierViewModel, other.fuelRewardsTierViewModel)) return false;
            if (!Preconditions3.areEqual(this.memberId, other.memberId)) return false;
            if (!Preconditions3.areEqual(this.nextStatusEndDate, other.nextStatusEndDate)) return false;
            if (!Preconditions3.areEqual(this.currentStatusEndDate, other.currentStatusEndDate)) return false;
            if (!Preconditions3.areEqual(this.formattedTierRewards, other.formattedTierRewards)) return false;
            if (Double.compare(this.tierRewards, other.tierRewards) != 0) return false;
            if (!Preconditions3.areEqual(this.fillUpsForNextStatus, other.fillUpsForNextStatus)) return false;
            return true;
        }
        return false;
    }

    /**
     * The fields are public and non-final, so changing one after the object is used as a map key
     * or set member changes its hash too.
     */
    public int hashCode() {
        Date date;
        Object value = this.fuelRewardsTierViewModel;
        int fillUpsHash = 0;
        int result = (((((value == null ? 0 : value.hashCode()) * 31 + this.memberId.hashCode()) * 31 + ((date = this.nextStatusEndDate) == null ? 0 : date.hashCode())) * 31 + ((date = this.currentStatusEndDate) == null ? 0 : date.hashCode())) * 31 + this.formattedTierRewards.hashCode()) * 31 + Double.hashCode(this.tierRewards);
        value = this.fillUpsForNextStatus;
        if (value != null) {
            fillUpsHash = value.hashCode();
        }
        // fillUpsForNextStatus adds its Integer value, or 0 when null. With result 10 and 3
        // fill-ups this returns 313; with none it returns 310.
        return result * 31 + fillUpsHash;
    }

    public String toString() {
        return "FuelRewardsProfileViewModel(fuelRewardsTierViewModel=" + this.fuelRewardsTierViewModel + ", memberId=" + this.memberId + ", nextStatusEndDate=" + this.nextStatusEndDate + ", currentStatusEndDate=" + this.currentStatusEndDate + ", formattedTierRewards=" + this.formattedTierRewards + ", tierRewards=" + this.tierRewards + ", fillUpsForNextStatus=" + this.fillUpsForNextStatus + ")";
    }
}
