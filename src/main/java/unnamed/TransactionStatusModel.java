/*
 * Wraps one required transaction status enum. Null is rejected at construction, and no equals is
 * defined, so instances compare by identity.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;

public final class TransactionStatusModel {
    public final USPaymentsTransactionStatusEnum transactionStatus;

    public TransactionStatusModel(USPaymentsTransactionStatusEnum uSPaymentsTransactionStatusEnum) {
        Preconditions3.checkNotNullParameter(uSPaymentsTransactionStatusEnum, "transactionStatus");
        this.transactionStatus = uSPaymentsTransactionStatusEnum;
    }
}
