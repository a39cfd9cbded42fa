/*
 * Four-argument check that returns true only when three things hold: the credit count is strictly
 * above the auto-recharge threshold, renewal is allowed, and the renewal date falls strictly
 * before the next payment date.
 */
package unnamed;

import java.util.Date;

public final class RenewalDueBeforePaymentCheck extends AbstractLambda implements QuadFunction {
   public final boolean renewalAllowed;

   public RenewalDueBeforePaymentCheck(boolean renewalAllowed) {
      super(4);
      this.renewalAllowed = renewalAllowed;
   }

   @Override
   public final Object invoke(Object creditCount, Object autoRechargeThreshold, Object nextPaymentDate, Object renewalDate) {
      double creditValue = ((Number) creditCount).doubleValue();
      double thresholdValue = ((Number) autoRechargeThreshold).doubleValue();
      Date paymentDate = (Date) nextPaymentDate;
      Date renewal = (Date) renewalDate;
      Preconditions3.checkNotNullParameter(paymentDate, "nextPaymentDate");
      Preconditions3.checkNotNullParameter(renewal, "renewalDate");
      // Example: credit 10 and threshold 5 give true if renewal is allowed and precedes payment;
      // credit 5 and threshold 5 give false.
      return thresholdValue < creditValue && this.renewalAllowed && renewal.before(paymentDate);
   }
}
