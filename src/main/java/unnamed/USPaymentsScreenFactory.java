/*
 * Function of arity one, used as the argument builder for the payments screen. It wraps a
 * UsPaymentsRequest in payment-method mode, with origin SELECT_PAYMENT_FROM_SHEET, inside a
 * RequestHolder.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Lambda;

public final class USPaymentsScreenFactory extends Lambda implements ValueCallback3 {
    public static final USPaymentsScreenFactory INSTANCE = new USPaymentsScreenFactory(1);

    @Override
    public final Object invoke(Object obj) {
        // The receiver object is checked for null, but no other use is made of it.
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");

        USPaymentsMode paymentMode = USPaymentsMode.PAYMENT_METHOD;
        OriginFlow originFlow = OriginFlow.SELECT_PAYMENT_FROM_SHEET;

        UsPaymentsRequest usPaymentsRequest = new UsPaymentsRequest(originFlow,
                null, paymentMode, null, null, true, null, 374);

        return new RequestHolder(usPaymentsRequest);
    }

    public USPaymentsScreenFactory(int arity) {
        super(arity);
    }
}
