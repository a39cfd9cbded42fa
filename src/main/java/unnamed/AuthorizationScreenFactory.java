package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the arguments of the authorization screen (USPaymentsAuthorizationFragment) from the payment. Declared nowhere: written
 * from its caller (USPaymentsPresenter.submitPayment); the screen reads a USPaymentAuthorizationData,
 * filled in the order the presenter passes its values.
 */
public final class AuthorizationScreenFactory extends Lambda implements Function1 {
    public final PaymentMeta paymentMeta;
    public final String first;
    public final String second;
    public final String third;

    public AuthorizationScreenFactory(PaymentMeta paymentMeta, String first, String second, String third) {
        super(1);
        this.paymentMeta = paymentMeta;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new USPaymentAuthorizationData(paymentMeta, first, second, third, null);
    }
}
