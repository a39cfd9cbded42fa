package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the payments request for the chosen payment method and mode as the route parameters of
 * the payments screen.
 */
public final class USPaymentsRouteParams extends Lambda implements ValueCallback3 {
    public final USPaymentMethodViewModel paymentItem;
    public final USPaymentsMode mode;

    public USPaymentsRouteParams(USPaymentMethodViewModel paymentItem, USPaymentsMode mode) {
        super(1);
        this.paymentItem = paymentItem;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        return new RequestHolder(new UsPaymentsRequest(null, this.paymentItem, this.mode, null, null, false, null, 121));
    }
}
