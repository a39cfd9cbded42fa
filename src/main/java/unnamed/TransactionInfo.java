/*
 * Immutable transaction record holding type, id, currency, max value type and completed value, all
 * as strings.
 */
package unnamed;

public final class TransactionInfo {
   public final String transactionType;
   public final String transactionId;
   public final String currency;
   public final String maxValueType;
   public final String completedTransactionValue;

   public TransactionInfo(String transactionType, String transactionId, String currency, String maxValueType, String completedTransactionValue) {
      // Id, max value type and completed value go through the not-null check; type and currency do
      // not and may be null.
      Preconditions3.checkParameterNotNull(transactionId, "transactionId");
      Preconditions3.checkParameterNotNull(maxValueType, "maxValueType");
      Preconditions3.checkParameterNotNull(completedTransactionValue, "completedTransactionValue");
      this.transactionType = transactionType;
      this.transactionId = transactionId;
      this.currency = currency;
      this.maxValueType = maxValueType;
      this.completedTransactionValue = completedTransactionValue;
   }
}
