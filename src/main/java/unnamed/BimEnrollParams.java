/*
 * Value holder for one consumer id, compared, hashed and printed by that id alone, so two
 * instances with the same id are interchangeable as keys.
 */
package unnamed;

public final class BimEnrollParams {
   public final String consumerId;

   public BimEnrollParams(String consumerId) {
      this.consumerId = consumerId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BimEnrollParams)) {
         return false;
      } else {
         BimEnrollParams other = (BimEnrollParams) o;
         return Preconditions3.areEqual(this.consumerId, other.consumerId);
      }
   }

   @Override
   public final int hashCode() {
      // Reads the id directly, so hashing needs a non-null consumerId.
      return this.consumerId.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendAndClose(new StringBuilder("USPaymentsBimEnrollUseCaseParams(consumerID="), this.consumerId, ")");
   }
}
