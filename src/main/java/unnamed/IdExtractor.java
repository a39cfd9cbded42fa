/*
 * Singleton one-argument function that casts its input to a USPaymentMethodItem and returns the id
 * of its payment method enum; a null input fails the not-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdExtractor extends Lambda implements Function1 {
    public static final IdExtractor INSTANCE = new IdExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        USPaymentMethodItem it = (USPaymentMethodItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.paymentMethodViewModel.paymentMethodEnum.getId();
    }

    public IdExtractor(int arity) {
        super(arity);
    }
}
