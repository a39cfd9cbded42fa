package unnamed;

import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum;

import java.util.ArrayList;

/**
 * Turns a TransactionListItem into the TransactionDetailModel that goes with the detail screen as
 * its extras.
 */
public final class ActivityNavigatorKt$ActivityNavigator2$showDetails$1 extends LambdaBase implements ValueCallback3 {

    public final TransactionListItem transaction;

    public ActivityNavigatorKt$ActivityNavigator2$showDetails$1(TransactionListItem transaction) {
        super(1);
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        // The receiver argument is checked for null but is not used after that.
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        TransactionListItem item = transaction;
        Preconditions3.checkNotNullParameter(item, "<this>");
        String paymentMethod = item.paymentMethod;
        // Only a paymentMethod equal to "cash", ignoring case, maps to CASH. A null method or any
        // other value, such as "debit", maps to CREDIT_CARD.
        TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethodType = paymentMethod != null && StringComparer.equals(paymentMethod, "cash", true)
                ? TransactionsAndReceiptsDetailPaymentMethodEnum.CASH
                : TransactionsAndReceiptsDetailPaymentMethodEnum.CREDIT_CARD;
        Iterable products = item.products;
        ArrayList productList;
        // A null products list stays null rather than becoming empty, so the detail screen can
        // tell the two cases apart.
        if (products != null) {
            // sizeOrDefault is used only to presize the list.
            int size = CollectionUtils.sizeOrDefault(products);
            productList = new ArrayList<>(size);
            for (TransactionProduct product : (Iterable<TransactionProduct>) products) {
                // A null product is still added, as a detail product with every field null, so the
                // list keeps the same length and order as the source.
                String name = product != null ? product.name : null;
                Integer quantity = product != null ? product.quantity : null;
                String unit = product != null ? product.unit : null;
                Double unitPrice = product != null ? product.unitPrice : null;
                Double discount = product != null ? product.discount : null;
                Double totalPrice = product != null ? product.totalPrice : null;
                productList.add(new TransactionDetailProduct(name, quantity, unit, unitPrice, discount, totalPrice));
            }
        } else {
            productList = null;
        }
        Iterable adjustments = item.adjustments;
        ArrayList adjustmentList;
        // Adjustments follow the same rules as products: a null list stays null, and a null entry
        // becomes an entry whose fields are all null.
        if (adjustments != null) {
            int size = CollectionUtils.sizeOrDefault(adjustments);
            adjustmentList = new ArrayList<>(size);
            for (TransactionAdjustment adjustment : (Iterable<TransactionAdjustment>) adjustments) {
                Double amount = adjustment != null ? adjustment.amount : null;
                String label = adjustment != null ? adjustment.label : null;
                // The constructor takes the label first and then the amount, which is the reverse
                // of the order they are read in.
                adjustmentList.add(new TransactionDetailAdjustment(label, amount));
            }
        } else {
            adjustmentList = null;
        }
        String receiptId = item.receiptId;
        String currency = item.currency;
        Long date = item.date;
        String stationName = item.stationName;
        String stationAddress = item.stationAddress;
        String transactionId = item.transactionId;
        Integer pumpNumber = item.pumpNumber;
        Integer pointsEarned = item.pointsEarned;
        Double total = item.total;
        String cardBrand = item.cardBrand;
        String cardLastDigits = item.cardLastDigits;
        Integer pointsBalance = item.pointsBalance;
        // The arguments are positional and several share a type, such as the String fields and the
        // Integer fields. Keep this order in line with the TransactionDetailModel constructor.
        return new TransactionDetailModel(date, stationName, stationAddress, transactionId, paymentMethodType, productList, pumpNumber, pointsEarned, adjustmentList, total, cardBrand, cardLastDigits, pointsBalance, receiptId, currency);
    }
}
