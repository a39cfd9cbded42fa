/*
 * Argument builder for the payments screen that SettingsNavigator.hideProgress opens; it returns a
 * RequestHolder wrapping a UsPaymentsRequest in PAYMENT_VALUE mode.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Lambda;

public final class PaymentsMainRoute extends Lambda implements ValueCallback3 {
    public static final PaymentsMainRoute INSTANCE = new PaymentsMainRoute(1);

    public PaymentsMainRoute(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$goToScreenForResult) {
        Preconditions3.h($this$goToScreenForResult, "$this$goToScreenForResult");
        // Every other field of the request is null or false, and each call builds a new request
        // object.
        return new RequestHolder(new UsPaymentsRequest(
                null,
                null,
                USPaymentsMode.PAYMENT_VALUE,
                null,
                null,
                false,
                null,
                503
        ));
    }
}
