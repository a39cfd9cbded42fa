/*
 * One-argument Kotlin lambda that ignores its argument, dismisses the owning view model's view,
 * then calls setCaption on its navigator for the payment method details fragment with false,
 * returning UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodDetailsAction extends Lambda implements ValueCallback3 {
    public final PaymentMethodViewModel owner;

    public PaymentMethodDetailsAction(PaymentMethodViewModel paymentMethodViewModel) {
        super(1);
        this.owner = paymentMethodViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodViewModel paymentMethodViewModel = this.owner;
        paymentMethodViewModel.view.dismiss();
        paymentMethodViewModel.uspaymentsNavigator.setCaption("USPaymentsPaymentMethodDetailsFragment", false);
        return UnitValue.INSTANCE;
    }
}
