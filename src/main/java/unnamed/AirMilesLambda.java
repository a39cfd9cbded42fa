package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The home's answer to the Air Miles check it runs before the default-payment sheet when the
 * market's loyalty scheme is Air Miles (written from PaymentMethodsPresenter, its caller; IntentFactory
 * hands it the check's boolean, false for any failure). The answer is kept (no source tells what it changes) and the
 * default method's sheet shows, as in the other markets: in Canada the Air Miles scheme's is the only path to it and
 * to its car wash button (beacon car wash in Canada).
 */
public final class AirMilesLambda extends Lambda implements ValueCallback3 {
    public final PaymentMethodsPresenter presenter;
    public final USPaymentMethodViewModel paymentMethod;
    public Boolean linked;

    public AirMilesLambda(PaymentMethodsPresenter presenter, USPaymentMethodViewModel paymentMethod) {
        super(1);
        this.presenter = presenter;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object value) {
        this.linked = (Boolean) value;
        this.presenter.showDefaultPaymentSheet();
        return UnitValue.INSTANCE;
    }
}
