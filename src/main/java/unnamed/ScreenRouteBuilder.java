/*
 * Singleton one-argument lambda that requires a non-null receiver, ignores it, and returns a new
 * CarWashSubscriptionDetailParams with a PaymentMethodDetails origin. AppNavigator20 passes it to
 * goToScreen.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenRouteBuilder extends Lambda implements ValueCallback3 {
    public static final ScreenRouteBuilder INSTANCE = new ScreenRouteBuilder(1);

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        CarWashSubscriptionDetailParams param = new CarWashSubscriptionDetailParams(new SubscriptionDetailOrigin.PaymentMethodDetails());
        return param;
    }

    public ScreenRouteBuilder(int i) {
        super(i);
    }
}
