/*
 * Holds five consent flags for an SSO account. Loyalty and payments opt-ins are fixed at
 * construction, while both newsletter flags and the terms flag can be changed later. equals,
 * hashCode and toString read all five flags in the same order.
 */
package unnamed;

public final class SsoConsents {
   public final boolean loyaltyOptIn;
   /**
    * Mutable like newsletters and tos; because equals and hashCode read these flags, their results
    * change when the flags change.
    */
   public boolean mobileNewsletters;
   public boolean newsletters;
   public final boolean paymentsOptIn;
   public boolean tos;


   public SsoConsents(boolean loyaltyOptIn, boolean paymentsOptIn, boolean newsletters, boolean mobileNewsletters, boolean tos) {
      super();
      this.loyaltyOptIn = loyaltyOptIn;
      this.paymentsOptIn = paymentsOptIn;
      this.newsletters = newsletters;
      this.mobileNewsletters = mobileNewsletters;
      this.tos = tos;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof SsoConsents)) {
         return false;
      } else {
         SsoConsents other = (SsoConsents)object;
         boolean ownLoyaltyOptIn = this.loyaltyOptIn;
         boolean otherLoyaltyOptIn = other.loyaltyOptIn;
         // The flags are compared in declaration order, and the first difference returns false.
         if (ownLoyaltyOptIn != otherLoyaltyOptIn) {
            return false;
         } else if (this.paymentsOptIn != other.paymentsOptIn) {
            return false;
         } else if (this.newsletters != other.newsletters) {
            return false;
         } else if (this.mobileNewsletters != other.mobileNewsletters) {
            return false;
         } else {
            return this.tos == other.tos;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the flags in equals order with multiplier 31; the last flag, tos, is added
      // without a further multiply.
      int hash = BooleanHashHelper.hashAndMultiply(BooleanHashHelper.hashAndMultiply(BooleanHashHelper.hashAndMultiply(Boolean.hashCode(this.loyaltyOptIn) * 31, 31, this.paymentsOptIn), 31, this.newsletters), 31, this.mobileNewsletters);
      return Boolean.hashCode(this.tos) + hash;
   }

   @Override
   public final String toString() {
      // The printed prefix is "SsoConsentsEntity(", not the class name, and each flag prints as
      // true or false.
      StringBuilder builder = new StringBuilder("SsoConsentsEntity(loyaltyOptIn=");
      builder.append(this.loyaltyOptIn);
      builder.append(", paymentsOptIn=");
      builder.append(this.paymentsOptIn);
      builder.append(", newsletters=");
      builder.append(this.newsletters);
      builder.append(", mobileNewsletters=");
      builder.append(this.mobileNewsletters);
      builder.append(", tos=");
      builder.append(this.tos);
      builder.append(')');
      return builder.toString();
   }
}
