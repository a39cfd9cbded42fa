/*
 * Singleton one-argument Kotlin lambda that takes a PaymentWrapper and returns Boolean true only
 * when its card reference is a BimPaymentType or an EGiftPaymentType; a null card reference gives
 * false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class BimOrEGiftPredicate extends Lambda implements ValueCallback3 {
    public static final BimOrEGiftPredicate INSTANCE = new BimOrEGiftPredicate(1);

    public BimOrEGiftPredicate(int i) {
        super(i);
    }

    @Override 
    public final Object invoke(Object p1) {
        BasePaymentWrapper it = (PaymentWrapper) p1;
        Preconditions3.checkNotNullParameter(it, "it");
        CardReference cardReference = it.getConstructor().getCardReference();
        return Boolean.valueOf(cardReference != null && ((cardReference instanceof BimPaymentType) || (cardReference instanceof EGiftPaymentType)));
    }
}
