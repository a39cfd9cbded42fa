/*
 * Holds one retailer fuel rewards offer as a value with final fields. The fields are the offer id,
 * retailer id and name, start and end dates, reward amount, requirement, current purchase balance
 * and its expiry date, offerEarned text and description. The constructor rejects null for the six
 * string fields. toString, hashCode and equals each cover all eleven fields in declaration order.
 */
package unnamed;

import java.util.Date;

public final class FuelRewardsOfferEntity {
   public final int offerId;
   public final String retailerId;
   public final String retailerName;
   public final Date offerStartDate;
   public final Date offerEndDate;
   public final double rewardAmount;
   public final String offerRequirement;
   public final String curPurchaseBal;
   public final Date purchaseBalExpDate;
   public final String offerEarned;
   public final String offerDescription;

   /**
    * The three Date arguments are stored by reference. Date is mutable, so a later change by the
    * caller alters this offer's printed text, hash and equality.
    */
   public FuelRewardsOfferEntity(int offerId, String retailerId, String retailerName, Date offerStartDate, Date offerEndDate, double rewardAmount, String offerRequirement, String curPurchaseBal, Date purchaseBalExpDate, String offerEarned, String offerDescription) {
      Preconditions3.checkNotNullParameter(retailerId, "retailerId");
      Preconditions3.checkNotNullParameter(retailerName, "retailerName");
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
   public final String toString() {
      return "FuelRewardsOfferEntity(offerId=" + this.offerId + ", retailerId=" + this.retailerId + ", retailerName=" + this.retailerName + ", offerStartDate=" + this.offerStartDate + ", offerEndDate=" + this.offerEndDate + ", rewardAmount=" + this.rewardAmount + ", offerRequirement=" + this.offerRequirement + ", curPurchaseBal=" + this.curPurchaseBal + ", purchaseBalExpDate=" + this.purchaseBalExpDate + ", offerEarned=" + this.offerEarned + ", offerDescription=" + this.offerDescription + ")";
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode is the value itself, so offerId 7 starts the chain at 7. The next step is
      // 7 * 31 + retailerId.hashCode(), and that total times 31 plus retailerName.hashCode()
      // follows.
      int offerIdHash = Integer.hashCode(this.offerId);
      int retailerHash = (offerIdHash * 31 + this.retailerId.hashCode()) * 31 + this.retailerName.hashCode();
      // Continues the same multiply-by-31-and-add chain through the remaining fields in
      // declaration order. A null purchaseBalExpDate adds 0.
      return (((((((retailerHash * 31 + this.offerStartDate.hashCode()) * 31 + this.offerEndDate.hashCode()) * 31 + Double.hashCode(this.rewardAmount)) * 31 + this.offerRequirement.hashCode()) * 31 + this.curPurchaseBal.hashCode()) * 31 + (this.purchaseBalExpDate == null ? 0 : this.purchaseBalExpDate.hashCode())) * 31 + this.offerEarned.hashCode()) * 31 + this.offerDescription.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; any other object, null included, must be a
      // FuelRewardsOfferEntity to go on.
      if (this == other) {
         return true;
      } else if (!(other instanceof FuelRewardsOfferEntity)) {
         return false;
      } else {
         FuelRewardsOfferEntity offer = (FuelRewardsOfferEntity)other;
         // Compares fields in hashCode's order and stops at the first difference.
         if (this.offerId != offer.offerId) {
            return false;
         } else if (!Preconditions3.areEqual(this.retailerId, offer.retailerId)) {
            return false;
         } else if (!Preconditions3.areEqual(this.retailerName, offer.retailerName)) {
            return false;
         } else if (!Preconditions3.areEqual(this.offerStartDate, offer.offerStartDate)) {
            return false;
         } else if (!Preconditions3.areEqual(this.offerEndDate, offer.offerEndDate)) {
            return false;
         } else if (Double.compare(this.rewardAmount, offer.rewardAmount) != 0) {
            return false;
         } else if (!Preconditions3.areEqual(this.offerRequirement, offer.offerRequirement)) {
            return false;
         } else if (!Preconditions3.areEqual(this.curPurchaseBal, offer.curPurchaseBal)) {
            return false;
         } else if (!Preconditions3.areEqual(this.purchaseBalExpDate, offer.purchaseBalExpDate)) {
            return false;
         } else if (!Preconditions3.areEqual(this.offerEarned, offer.offerEarned)) {
            return false;
         } else if (!Preconditions3.areEqual(this.offerDescription, offer.offerDescription)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
