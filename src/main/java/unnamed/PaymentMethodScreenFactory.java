/*
 * Single-argument callback, shared as one instance, that builds a request to open the payments
 * screen in payment-method mode from the select-from-sheet flow.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodScreenFactory extends Lambda implements ValueCallback3 {
    public static final PaymentMethodScreenFactory INSTANCE = new PaymentMethodScreenFactory(1);

    @Override
    public final Object invoke(Object obj) {
        // The receiver must be non-null but is otherwise unused.
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
        return new RequestHolder(new UsPaymentsRequest(OriginFlow.SELECT_PAYMENT_FROM_SHEET, null, USPaymentsMode.PAYMENT_METHOD, null, null, false, null, 502));
    }

    public PaymentMethodScreenFactory(int arity) {
        super(arity);
    }
}
