/*
 * Immutable Fuel Rewards offer with value semantics. The constructor rejects null for every
 * reference field except purchaseBalExpDate. equals compares all eleven fields, hashCode combines
 * them in the same order with multiplier 31, and toString prints them in data-class form.
 */
package unnamed;

import java.util.Date;

public final class FuelRewardsOffer {
    public final int offerId;
    public final String retailerId;
    public final String retailerName;
    public final Date offerStartDate;
    public final Date offerEndDate;
    public final double rewardAmount;
    public final String offerRequirement;
    public final String curPurchaseBal;
    /**
     * The only reference field the constructor lets be null; hashCode counts a null as 0.
     */
    public final Date purchaseBalExpDate;
    public final String offerEarned;
    public final String offerDescription;

    /**
     * Null checks run before any field is set, so a failed check throws before the object is
     * built; hashCode depends on this, calling hashCode directly on offerStartDate, offerEndDate
     * and offerDescription.
     */
    public FuelRewardsOffer(int offerId, String retailerId, String retailerName, Date offerStartDate, Date offerEndDate, double rewardAmount, String offerRequirement, String curPurchaseBal, Date purchaseBalExpDate, String offerEarned, String offerDescription) {
        Preconditions3.checkNotNullParameter(retailerId, "retailerId");
        Preconditions3.checkNotNullParameter(retailerName, "retailerName");
        Preconditions3.checkNotNullParameter(offerStartDate, "offerStartDate");
        Preconditions3.checkNotNullParameter(offerEndDate, "offerEndDate");
        Preconditions3.checkNotNullParameter(offerRequirement, "offerRequirement");
        Preconditions3.checkNotNullParameter(curPurchaseBal, "curPurchaseBal");
        Preconditions3.checkNotNullParameter(offerEarned, "offerEarned");
        Preconditions3.checkNotNullParameter(offerDescription, "offerDescription");
        this.offerId = offerId;
        this.retailerId = retailerId;
        this.retailerName = retailerName;
        this.offerStartDate = offerStartDate;
        this.offerEndDate = offerEndDate;
        this.rewardAmount = rewardAmount;
        this.offerRequirement = offerRequirement;
        this.curPurchaseBal = curPurchaseBal;
        this.purchaseBalExpDate = purchaseBalExpDate;
        this.offerEarned = offerEarned;
        this.offerDescription = offerDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelRewardsOffer)) {
            return false;
        }
        FuelRewardsOffer fuelRewardsOffer = (FuelRewardsOffer) other;
        // Fields are compared in declaration order and the first mismatch returns false, so the
        // cheap int check on offerId runs first.
        if (this.offerId != fuelRewardsOffer.offerId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.retailerId, fuelRewardsOffer.retailerId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.retailerName, fuelRewardsOffer.retailerName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.offerStartDate, fuelRewardsOffer.offerStartDate)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.offerEndDate, fuelRewardsOffer.offerEndDate)) {
            return false;
        }
        // Double.compare rather than ==, so two NaN amounts count as equal while 0.0 and -0.0 do
        // not, the same rule Double.equals uses.
        if (Double.compare(this.rewardAmount, fuelRewardsOffer.rewardAmount) != 0) {
            return false;
        }
        if (!Preconditions3.areEqual(this.offerRequirement, fuelRewardsOffer.offerRequirement)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.curPurchaseBal, fuelRewardsOffer.curPurchaseBal)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.purchaseBalExpDate, fuelRewardsOffer.purchaseBalExpDate)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.offerEarned, fuelRewardsOffer.offerEarned)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.offerDescription, fuelRewardsOffer.offerDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order; at each step visible here the
        // running value plus the next field's hash is multiplied by 31, as the date steps show.
        int namesHash = HashCodeHelper.combine(HashCodeHelper.combine(Integer.hashCode(this.offerId) * 31, 31, this.retailerId), 31, this.retailerName);
        // offerStartDate and offerEndDate cannot be null after the constructor's checks, so their
        // hashCode is called without a guard.
        int startHash = (this.offerStartDate.hashCode() + namesHash) * 31;
        int endHash = (this.offerEndDate.hashCode() + startHash) * 31;
        // rewardAmount joins the chain through hashDouble, then offerRequirement and
        // curPurchaseBal are folded in the same way.
        int requirementHash = HashCodeHelper.combine(HashCodeHelper.combine(LogFormatter.hashDouble(this.rewardAmount, endHash, 31), 31, this.offerRequirement), 31, this.curPurchaseBal);
        Date expiryDate = this.purchaseBalExpDate;
        // The expiry date may be null and then adds 0 before the multiply by 31; offerEarned is
        // folded in after it.
        int earnedHash = HashCodeHelper.combine((requirementHash + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31, 31, this.offerEarned);
        // offerDescription is added last with no final multiply, ending the chain.
        return this.offerDescription.hashCode() + earnedHash;
    }

    @Override
    public final String toString() {
        // Gives text such as FuelRewardsOffer(offerId=7, retailerId=..., ...,
        // offerDescription=...), with appendAndBuild adding the description and the closing
        // parenthesis; a null expiry date prints as null.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("FuelRewardsOffer(offerId=").append(this.offerId).append(", retailerId=").append(this.retailerId)
                .append(", retailerName=").append(this.retailerName).append(", offerStartDate=").append(this.offerStartDate).append(", offerEndDate=")
                .append(this.offerEndDate).append(", rewardAmount=").append(this.rewardAmount).append(", offerRequirement=").append(this.offerRequirement)
                .append(", curPurchaseBal=").append(this.curPurchaseBal).append(", purchaseBalExpDate=").append(this.purchaseBalExpDate)
                .append(", offerEarned=").append(this.offerEarned).append(", offerDescription="), this.offerDescription, ")");
    }
}
