/*
 * Holds a loyalty profile's card number, member id, first name, tier and two integer balances as
 * an immutable value. Equality, hashing and the printed form all cover the six fields. The four
 * strings are rejected when null at construction, so hashCode can dereference them without checks.
 */
package unnamed;

public final class AirmilesProfileMemoryEntity {
   public final String cardNumber;
   public final String memberId;
   public final String firstName;
   public final String tier;
   public final int cashBalance;
   public final int dreamBalance;

   /**
    * A null string argument fails in checkNotNullParameter before any field is assigned; the two
    * balances are not checked and may be zero or negative.
    */
   public AirmilesProfileMemoryEntity(String cardNumber, String memberId, String firstName, String tier, int cashBalance, int dreamBalance) {
      super();
      Preconditions3.checkNotNullParameter(cardNumber, "cardNumber");
      Preconditions3.checkNotNullParameter(memberId, "memberId");
      Preconditions3.checkNotNullParameter(firstName, "firstName");
      Preconditions3.checkNotNullParameter(tier, "tier");
      this.cardNumber = cardNumber;
      this.memberId = memberId;
      this.firstName = firstName;
      this.tier = tier;
      this.cashBalance = cashBalance;
      this.dreamBalance = dreamBalance;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof AirmilesProfileMemoryEntity)) {
         return false;
      } else {
         AirmilesProfileMemoryEntity entity = (AirmilesProfileMemoryEntity)other;
         if (!Preconditions3.areEqual(this.cardNumber, entity.cardNumber)) {
            return false;
         } else if (!Preconditions3.areEqual(this.memberId, entity.memberId)) {
            return false;
         } else if (!Preconditions3.areEqual(this.firstName, entity.firstName)) {
            return false;
         } else if (!Preconditions3.areEqual(this.tier, entity.tier)) {
            return false;
         } else if (this.cashBalance != entity.cashBalance) {
            return false;
         } else {
            return this.dreamBalance == entity.dreamBalance;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash folds the six fields in declaration order with factor 31, as
      // ((((card*31+member)*31+name)*31+tier)*31+cash)*31+dream, with int overflow wrapping.
      // Because it uses the same fields as equals, equal entities hash alike.
      int result = this.cardNumber.hashCode();
      result = this.memberId.hashCode() + result * 31;
      result = this.firstName.hashCode() + result * 31;
      result = (result * 31 + this.tier.hashCode()) * 31 + this.cashBalance;
      return result * 31 + this.dreamBalance;
   }

   @Override
   public String toString() {
      // The output includes every field, card number and member id among them.
      StringBuilder builder = new StringBuilder();
      builder.append("AirmilesProfileMemoryEntity(cardNumber=");
      builder.append(this.cardNumber);
      builder.append(", memberId=");
      builder.append(this.memberId);
      builder.append(", firstName=");
      builder.append(this.firstName);
      builder.append(", tier=");
      builder.append(this.tier);
      builder.append(", cashBalance=");
      builder.append(this.cashBalance);
      builder.append(", dreamBalance=");
      builder.append(this.dreamBalance);
      builder.append(')');
      return builder.toString();
   }
}
