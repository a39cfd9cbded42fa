/*
 * Callback that opens a transaction's receipt from the receipts overview list. When it is given a
 * transaction list item, it checks the item is not null. It then tells the receipts overview view
 * model held as its receiver to open that transaction by id, has the model's router open the
 * receipt for the same item, and returns the unit value.
 */
package com.telnono.fireblade.presentation.receipts.overviewList;

import unnamed.GeofenceRequestBase;
import unnamed.Preconditions3;
import unnamed.TransactionListItem;
import unnamed.TransactionsReceiptsOverviewViewModel;
import unnamed.UnitValue;
import unnamed.ValueCallback3;

public final class OverviewItemAction extends GeofenceRequestBase implements ValueCallback3 {
    public OverviewItemAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object o) {
        TransactionListItem transactionListItem = (TransactionListItem) o;
        Preconditions3.requireNotNull(transactionListItem, "p0");
        TransactionsReceiptsOverviewViewModel tmpReceiver = (TransactionsReceiptsOverviewViewModel) this.receiver;
        // A null receiver fails here with a NullPointerException, before either navigation call
        // runs.
        tmpReceiver.getClass();
        // Opening the transaction by id comes before opening the receipt, and both calls take the
        // same list item.
        tmpReceiver.navigator15.openTransaction(transactionListItem.transactionId);
        tmpReceiver.router.openReceipt(transactionListItem);
        return UnitValue.INSTANCE;
    }
}
