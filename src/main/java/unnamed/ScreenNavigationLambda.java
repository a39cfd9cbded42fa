/*
 * One-argument function that ignores its argument and builds a HomeExtras from the captured deep
 * link result, payment method model and enabled flag, with false in the second and fourth
 * positions and 10 as the last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenNavigationLambda extends Lambda implements Function1 {
    public final DeepLinkResult deepLinkResult;
    public final USPaymentMethodViewModel paymentMethodModel;
    public final boolean enabled;

    public ScreenNavigationLambda(DeepLinkResult deepLinkResult, USPaymentMethodViewModel paymentMethodModel, boolean enabled) {
        super(1);
        this.deepLinkResult = deepLinkResult;
        this.paymentMethodModel = paymentMethodModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver) {
        return new HomeExtras(this.deepLinkResult, false, this.paymentMethodModel, false, this.enabled, 10);
    }
}
