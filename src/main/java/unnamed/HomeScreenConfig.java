/*
 * One-argument function used as an extras builder: apart from a null check on its receiver, it
 * ignores the receiver and returns HomeExtras built from the captured deep-link result and
 * payment-method model.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HomeScreenConfig extends Lambda implements ValueCallback3 {
    public final DeepLinkResult $deepLinkResult;
    public final USPaymentMethodViewModel $paymentMethodModel;

    public HomeScreenConfig(DeepLinkResult deepLinkResult, USPaymentMethodViewModel paymentMethodModel) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.$deepLinkResult = deepLinkResult;
        this.$paymentMethodModel = paymentMethodModel;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        // The welcome's link (the signed-out user's) goes on to the home, which opens its screen.
        return new HomeExtras(this.$deepLinkResult, true, this.$paymentMethodModel, false, false, 24);
    }
}
