/*
 * Maps one transaction row to the detail screen's parameter. The navigator passes an instance as
 * goToScreen's argument function. invoke builds a TransactionsAndReceiptsDetailParam from the
 * captured row: it decides the payment type and copies the item and savings lists.
 */
package unnamed;

import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a TransactionListItem into the TransactionsAndReceiptsDetailParam that goes with the detail
 * screen as its extras.
 */
public final class TransactionDetailExtrasMapper extends Lambda implements ValueCallback3 {

    public final TransactionListItem transaction;

    public TransactionDetailExtrasMapper(TransactionListItem transaction) {
        super(1);
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        // The receiver is only checked and never read; the result comes wholly from the captured
        // row.
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        TransactionListItem item = transaction;
        Preconditions3.checkNotNullParameter(item, "<this>");
        String paymentMethod = item.paymentMethod;
        // The match ignores case, so "cash" or "CASH" gives CASH; any other text, such as "visa",
        // and a null method both give CREDIT_CARD.
        TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethodType = paymentMethod != null && kotlin.text.StringsKt.equals(paymentMethod, "cash", true)
                ? TransactionsAndReceiptsDetailPaymentMethodEnum.CASH
                : TransactionsAndReceiptsDetailPaymentMethodEnum.CREDIT_CARD;
        // The row's line items and savings are the detail's own classes; a null list stays null.
        ArrayList productList = item.transactionsItems != null ? new ArrayList<>(item.transactionsItems) : null;
        ArrayList savingsList = item.savings != null ? new ArrayList<>(item.savings) : null;
        // Arguments are positional, so a change to the parameter's constructor order must be
        // mirrored here; the two lists are new ArrayLists holding the same elements as the row's.
        return new TransactionsAndReceiptsDetailParam(item.transactionDateUnformatted, item.address, item.cityAndState, item.transactionId, paymentMethodType, productList, item.baseAirmilesEarnings, item.bonusAirmilesEarnings, savingsList, item.totalSavingsAmountUnformatted, item.subTotal, item.taxAmount, item.amcRedeemedUnformatted, item.amcConfirmation, item.totalAmount);
    }
}
