/*
 * A function-style predicate over a PaymentWrapper that answers whether its card reference is an
 * eGift payment type whose BIM payment type is a BimPaymentType; the shared instance takes one
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LinkedPaymentMethodPredicate extends Lambda implements ValueCallback3 {
    public static final LinkedPaymentMethodPredicate instance = new LinkedPaymentMethodPredicate(1);

    public LinkedPaymentMethodPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws for any object that is not a PaymentWrapper.
        PaymentWrapperBase paymentWrapper = (PaymentWrapper) obj;
        Preconditions3.checkNotNullParameter(paymentWrapper, "it");
        CardReference reference = paymentWrapper.getConstructor().getReference();
        // A null reference, any other reference type or any other BIM type gives false.
        if (!(reference == null || !(reference instanceof EGiftPaymentType) || !(((EGiftPaymentType) reference).getBimPaymentType() instanceof BimPaymentType))) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }
}
