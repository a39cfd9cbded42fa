/*
 * Navigation callback that ignores its non-null receiver and builds the EV-is-here screen
 * parameters: always the active-session flow, with the flag set to true and the payment method
 * captured at construction.
 */
package unnamed;

import com.telnono.fireblade.presentation.splashev.EvIsHereFlow;
import kotlin.jvm.internal.Lambda;

public final class EvIsHereRouteInvoker
    extends Lambda
    implements ValueCallback3 {
    public final USPaymentMethodViewModel paymentMethod;

    @Override
    public final Object invoke(Object it) {
        Preconditions3.checkNotNullParameter(it, "$this$goToScreen");
        return new EvIsHereParams(EvIsHereFlow.ACTIVE_SESSION, true, this.paymentMethod);
    }

    public EvIsHereRouteInvoker(USPaymentMethodViewModel paymentMethod) {
        // Arity one matches the single receiver argument that invoke takes.
        super(1);
        this.paymentMethod = paymentMethod;
    }
}
