/*
 * Carries a CarwashPaymentDetails to the car wash details screen as a one-argument function that
 * ignores its input and returns the stored details.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CarwashDetailsScreenArgs extends Lambda implements SingleArgFunction {
    public final CarwashPaymentDetails details;

    public CarwashDetailsScreenArgs(CarwashPaymentDetails details) {
        super(1);
        this.details = details;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        return details;
    }
}
