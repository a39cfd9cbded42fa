package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.io.Serializable;

/**
 * Arguments of the payment methods screen: whether to go back once a method is chosen, the
 * payments mode, the payment method already selected and the car wash subscription being paid.
 */
public final class PaymentScreenState implements Serializable {
    public final boolean navigateOnComplete;
    public final USPaymentsMode mode;
    public final USPaymentMethodViewModel selectedPayment;
    public final CarWashSubscriptionPaymentMethodData product;

    public PaymentScreenState(boolean navigateOnComplete, USPaymentsMode mode, USPaymentMethodViewModel selectedPayment,
            CarWashSubscriptionPaymentMethodData product) {
        this.navigateOnComplete = navigateOnComplete;
        this.mode = mode;
        this.selectedPayment = selectedPayment;
        this.product = product;
    }
}
