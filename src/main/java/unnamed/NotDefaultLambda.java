package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home's answer to the user lookup it runs when the user's payment method is not the default
 * one (written from PaymentMethodsPresenter, its caller): with no default method to pay with, the
 * setup sheet is offered, as it is when the user has no method at all.
 */
public final class NotDefaultLambda extends Lambda implements UnaryFunction {
    public final PaymentMethodsPresenter presenter;
    public final USPaymentMethodViewModel paymentMethod;

    public NotDefaultLambda(PaymentMethodsPresenter presenter, USPaymentMethodViewModel paymentMethod) {
        super(1);
        this.presenter = presenter;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object value) {
        this.presenter.showPaymentSetup();
        return UnitValue.INSTANCE;
    }
}
