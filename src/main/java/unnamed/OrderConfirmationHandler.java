/*
 * Callback for the result of a car wash order request. On success it takes the order, builds
 * transaction details from the item with product code "102" and from the order's amounts, and
 * hands them to the presenter's interactor to show. On a Failure with code "payment_failed" it
 * resets the interactor. Any other result dismisses it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderConfirmationHandler extends Lambda implements Function1 {
    public final UsPaymentCoordinator $presenter;

    public OrderConfirmationHandler(UsPaymentCoordinator usPaymentCoordinator) {
        super(1);
        this.$presenter = usPaymentCoordinator;
    }

    @Override
    public final Object invoke(Object o) {
        Result result = (Result) o;
        String description;
        Preconditions3.checkNotNullParameter(result, "result");
        if (result instanceof Success) {
            CarWashPaymentHost interactor = this.$presenter.interactor;
            // The order (getCarWashOrder's CarWashOrderModel; the other version's PaymentError).
            CarWashOrderModel order = (CarWashOrderModel) ((Success) result).data;
            Preconditions3.checkNotNullParameter(order, "<this>");
            Iterable items = order.items;
            String formattedTotal = null;
            CarWashItemModel carWashItem = null;
            // Picks the first item with code "102" (its payment system product code, the car wash's);
            // if none matches, its description and total default to empty strings.
            for (Object item : items) {
                String productCode = ((CarWashItemModel) item).paymentSystemProductCode;
                if (productCode != null && productCode.equals("102")) {
                    carWashItem = (CarWashItemModel) item;
                    break;
                }
            }
            // A matched item with a null description also yields an empty product string.
            String product = (carWashItem == null || (description = carWashItem.itemDescription) == null) ? "" : description;
            CarWashItemModel totalItem = null;
            // Repeats the same search to get its total.
            for (Object item : items) {
                String productCode = ((CarWashItemModel) item).paymentSystemProductCode;
                if (productCode != null && productCode.equals("102")) {
                    totalItem = (CarWashItemModel) item;
                    break;
                }
            }
            if (totalItem != null) {
                formattedTotal = totalItem.formattedTotal;
            }
            // The item's total is used as text already formatted, while the order amounts below
            // are formatted here.
            String productTotal = formattedTotal == null ? "" : formattedTotal;
            Double total = order.totalAmount;
            // Null order amounts are treated as 0.0 before formatting, so a missing total shows as
            // a formatted zero.
            String totalAmount = AmountFormatter.formatWithPrefix$default(total != null ? total.doubleValue() : 0.0d, null, 6);
            Double tax = order.taxAmount;
            String taxes = AmountFormatter.formatWithPrefix$default(tax != null ? tax.doubleValue() : 0.0d, null, 4);
            Double discount = order.discountAmount;
            // Only the discount gets an explicit "-" prefix, so it reads as a deduction.
            String totalDiscount = AmountFormatter.formatWithPrefix("-", discount != null ? discount.doubleValue() : 0.0d, false);
            Double finalAmount = order.finalAmount;
            // Arguments run: order id, product description, product total, order total, taxes,
            // discount, then final amount.
            interactor.showDetails(new CarWashTransactionDetails(order.id, product, productTotal, totalAmount, taxes, totalDiscount, AmountFormatter.formatWithPrefix$default(finalAmount != null ? finalAmount.doubleValue() : 0.0d, null, 4)));
        } else if ((result instanceof Failure) && Preconditions3.areEqual((String) ((Failure) result).error.code, "payment_failed")) {
            this.$presenter.interactor.reset();
        } else {
            this.$presenter.interactor.dismiss();
        }
        // Every branch returns the unit value.
        return UnitValue.INSTANCE;
    }
}
