/*
 * Immutable value holder for a fuel rewards summary: amounts and dates as strings, one numeric
 * redeemable amount and a list of reward offers. equals, hashCode and toString cover all eight
 * fields in the same order, so instances with equal fields compare equal and hash alike and can
 * serve as map keys or set members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FuelRewardsBalances {
   public final String rewardType;
   /**
    * The only amount held as a number; every other amount is a string.
    */
   public final double redeemableRewards;
   public final String totalRewards;
   public final String rewardExpirationAmount;
   public final String rewardExpirationDate;
   public final String unRedeemableRewards;
   public final String lifeTimeSavings;
   /**
    * hashCode calls hashCode on this list, so callers must pass a non-null list even though the
    * constructor does not check it.
    */
   public final List<FuelRewardsBalance> rewardOffers;

   /**
    * Each of the six strings is checked with Kotlin's parameter check, which throws
    * NullPointerException naming the parameter; the list is stored as given, not copied here.
    */
   public FuelRewardsBalances(String rewardType, double redeemableRewards, String totalRewards, String rewardExpirationAmount, String rewardExpirationDate, String unRedeemableRewards, String lifeTimeSavings, ArrayList<FuelRewardsBalance> rewardOffers) {
      Intrinsics.checkNotNullParameter(rewardType, "rewardType");
      Intrinsics.checkNotNullParameter(totalRewards, "totalRewards");
      Intrinsics.checkNotNullParameter(rewardExpirationAmount, "rewardExpirationAmount");
      Intrinsics.checkNotNullParameter(rewardExpirationDate, "rewardExpirationDate");
      Intrinsics.checkNotNullParameter(unRedeemableRewards, "unRedeemableRewards");
      Intrinsics.checkNotNullParameter(lifeTimeSavings, "lifeTimeSavings");
      this.rewardType = rewardType;
      this.redeemableRewards = redeemableRewards;
      this.totalRewards = totalRewards;
      this.rewardExpirationAmount = rewardExpirationAmount;
      this.rewardExpirationDate = rewardExpirationDate;
      this.unRedeemableRewards = unRedeemableRewards;
      this.lifeTimeSavings = lifeTimeSavings;
      this.rewardOffers = rewardOffers;
   }

   @Override
   public String toString() {
      return "FuelRewardsBalances(rewardType=" + this.rewardType + ", redeemableRewards=" + this.redeemableRewards + ", totalRewards=" + this.totalRewards + ", rewardExpirationAmount=" + this.rewardExpirationAmount + ", rewardExpirationDate=" + this.rewardExpirationDate + ", unRedeemableRewards=" + this.unRedeemableRewards + ", lifeTimeSavings=" + this.lifeTimeSavings + ", rewardOffers=" + this.rewardOffers + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31; int overflow simply wraps, which
      // does no harm to a hash. Double.hashCode mixes the double's bits, so 0.0 and -0.0 hash
      // differently.
      int result = this.rewardType.hashCode();
      result = result * 31 + Double.hashCode(this.redeemableRewards);
      result = result * 31 + this.totalRewards.hashCode();
      result = result * 31 + this.rewardExpirationAmount.hashCode();
      result = result * 31 + this.rewardExpirationDate.hashCode();
      result = result * 31 + this.unRedeemableRewards.hashCode();
      result = result * 31 + this.lifeTimeSavings.hashCode();
      result = result * 31 + this.rewardOffers.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FuelRewardsBalances)) {
         return false;
      } else {
         FuelRewardsBalances that = (FuelRewardsBalances)obj;
         // areEqual is a null-safe equals.
         if (!Intrinsics.areEqual(this.rewardType, that.rewardType)) {
            return false;
         } else if (Double.compare(this.redeemableRewards, that.redeemableRewards) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalRewards, that.totalRewards)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardExpirationAmount, that.rewardExpirationAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardExpirationDate, that.rewardExpirationDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.unRedeemableRewards, that.unRedeemableRewards)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lifeTimeSavings, that.lifeTimeSavings)) {
            return false;
         } else {
            // List equality is element-wise and order-sensitive: the same offers in a different
            // order make two instances unequal.
            return Intrinsics.areEqual(this.rewardOffers, that.rewardOffers);
         }
      }
   }
}
