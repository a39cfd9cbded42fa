/*
 * Immutable holder for a single availability status, with equality, hash code and text form all
 * derived from that one field.
 */
package unnamed;

public final class EvRechargeStopSession {
   public final Availability status;

   public EvRechargeStopSession(Availability status) {
      this.status = status;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be an EvRechargeStopSession
      // whose status passes areEqual against this one.
      if (this != other) {
         if (!(other instanceof EvRechargeStopSession)) {
            return false;
         }

         EvRechargeStopSession session = (EvRechargeStopSession)other;
         if (!Preconditions3.areEqual(this.status, session.status)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Builds text such as EvRechargeStopSession(status=X), where X is the status's own toString.
      builder.append("EvRechargeStopSession(status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }
}
