/*
 * Immutable value describing one rewards product through six strings: id, description, required
 * units, reward units, reward type and reward amount. Each argument is checked as non-null when
 * the object is built. equals, hashCode and toString all cover the six fields in the same order,
 * so two instances with equal strings act as one value in sets and as map keys.
 */
package unnamed;

public final class FuelRewardsProduct {
   public final String description;
   public final String id;
   public final String requiredUnits;
   public final String rewardAmount;
   public final String rewardType;
   public final String rewardUnits;

   public FuelRewardsProduct(String id, String description, String requiredUnits, String rewardUnits, String rewardType, String rewardAmount) {
      // hashCode calls hashCode on every field with no null guard, so it depends on these non-null
      // checks running before any field is assigned.
      Preconditions2.checkNotNullParameter(id, "id");
      Preconditions2.checkNotNullParameter(description, "description");
      Preconditions2.checkNotNullParameter(requiredUnits, "requiredUnits");
      Preconditions2.checkNotNullParameter(rewardUnits, "rewardUnits");
      Preconditions2.checkNotNullParameter(rewardType, "rewardType");
      Preconditions2.checkNotNullParameter(rewardAmount, "rewardAmount");
      this.id = id;
      this.description = description;
      this.requiredUnits = requiredUnits;
      this.rewardUnits = rewardUnits;
      this.rewardType = rewardType;
      this.rewardAmount = rewardAmount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FuelRewardsProduct)) {
         return false;
      } else {
         FuelRewardsProduct that = (FuelRewardsProduct) other;
         return Preconditions2.areEqual(id, that.id) && Preconditions2.areEqual(description, that.description) && Preconditions2.areEqual(requiredUnits, that.requiredUnits) && Preconditions2.areEqual(rewardUnits, that.rewardUnits) && Preconditions2.areEqual(rewardType, that.rewardType) && Preconditions2.areEqual(rewardAmount, that.rewardAmount);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in constructor order with multiplier 31, wrapping on int overflow, which
      // does no harm to hashing; swapping two field values generally changes the result.
      return ((((id.hashCode() * 31 + description.hashCode()) * 31 + requiredUnits.hashCode()) * 31 + rewardUnits.hashCode()) * 31 + rewardType.hashCode()) * 31 + rewardAmount.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("FuelRewardsProducts(id=").append(id).append(", description=").append(description)
            .append(", requiredUnits=").append(requiredUnits).append(", rewardUnits=").append(rewardUnits)
            .append(", rewardType=").append(rewardType).append(", rewardAmount=").append(rewardAmount)
            .append(")").toString();
   }
}
