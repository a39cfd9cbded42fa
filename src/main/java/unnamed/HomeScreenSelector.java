package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the payment method chosen at registration as the home screen's parameters.
 */
public final class HomeScreenSelector extends Lambda implements ValueCallback3 {
    public final USPaymentMethodViewModel settings;

    public HomeScreenSelector(USPaymentMethodViewModel settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
        return this.settings;
    }
}
