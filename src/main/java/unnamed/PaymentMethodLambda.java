/*
 * Stateless singleton callback that, for a non-null receiver, wraps a US payments request for
 * choosing a payment method from a sheet in a request holder.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

public final class PaymentMethodLambda extends BaseLambda implements ValueCallback3 {
    /**
     * Created with arity 1, matching the single receiver argument that invoke takes.
     */
    public static final PaymentMethodLambda INSTANCE = new PaymentMethodLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
        return new RequestHolder(new UsPaymentsRequest(OriginFlow.SELECT_PAYMENT_FROM_SHEET, null, USPaymentsMode.PAYMENT_METHOD, null, null, false, null, 502));
    }

    public PaymentMethodLambda(int arity) {
        super(arity);
    }
}
