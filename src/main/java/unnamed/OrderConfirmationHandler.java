package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the order result: a success shows the details, "payment_failed" resets the flow, and
 * anything else dismisses it.
 */
public final class OrderConfirmationHandler extends Lambda implements Function1 {
    public final UsPaymentCoordinator $presenter;

    public OrderConfirmationHandler(UsPaymentCoordinator usPaymentCoordinator) {
        super(1);
        this.$presenter = usPaymentCoordinator;
    }

    @Override
    public final Object invoke(Object o) {
        Result result2 = (Result) o;
        String str;
        Preconditions3.checkNotNullParameter(result2, "result");
        if (result2 instanceof Success) {
            CarWashPaymentHost interactor = this.$presenter.interactor;
            // The order (getCarWashOrder's CarWashOrderModel; the other version's PaymentError).
            CarWashOrderModel paymentError = (CarWashOrderModel) ((Success) result2).data;
            Preconditions3.checkNotNullParameter(paymentError, "<this>");
            Iterable list = paymentError.items;
            String str3 = null;
            CarWashItemModel carWashItemModel = null;
            // Picks the first item with code "102" (its payment system product code, the car wash's);
            // if none matches, its description and total default to empty strings.
            for (Object obj : list) {
                String str4 = ((CarWashItemModel) obj).paymentSystemProductCode;
                if (str4 != null && str4.equals("102")) {
                    carWashItemModel = (CarWashItemModel) obj;
                    break;
                }
            }
            CarWashItemModel carWashItemModel2 = carWashItemModel;
            String str5 = (carWashItemModel2 == null || (str = carWashItemModel2.itemDescription) == null) ? "" : str;
            CarWashItemModel carWashItemModel3 = null;
            // Repeats the same search to get its total.
            for (Object obj2 : list) {
                String str6 = ((CarWashItemModel) obj2).paymentSystemProductCode;
                if (str6 != null && str6.equals("102")) {
                    carWashItemModel3 = (CarWashItemModel) obj2;
                    break;
                }
            }
            CarWashItemModel carWashItemModel4 = carWashItemModel3;
            if (carWashItemModel4 != null) {
                str3 = carWashItemModel4.formattedTotal;
            }
            String str7 = str3 == null ? "" : str3;
            // A missing amount formats as 0.0.
            Double i = paymentError.totalAmount;
            String b = AmountFormatter.formatWithPrefix$default(i != null ? i.doubleValue() : 0.0d, null, 6);
            Double j = paymentError.taxAmount;
            String b2 = AmountFormatter.formatWithPrefix$default(j != null ? j.doubleValue() : 0.0d, null, 4);
            Double k = paymentError.discountAmount;
            // The discount is shown with a "-" sign.
            String a = AmountFormatter.formatWithPrefix("-", k != null ? k.doubleValue() : 0.0d, false);
            Double p = paymentError.finalAmount;
            interactor.showDetails(new CarWashTransactionDetails(paymentError.id, str5, str7, b, b2, a, AmountFormatter.formatWithPrefix$default(p != null ? p.doubleValue() : 0.0d, null, 4)));
        } else if ((result2 instanceof Failure) && Preconditions3.areEqual((String) ((Failure) result2).error.code, "payment_failed")) {
            this.$presenter.interactor.reset();
        } else {
            this.$presenter.interactor.dismiss();
        }
        return UnitValue.INSTANCE;
    }
}
