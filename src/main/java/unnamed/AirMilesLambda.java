package unnamed;

/**
 * The home's answer to the Air Miles check it runs before the default-payment sheet when the
 * market's loyalty scheme is Air Miles (written from PaymentMethodsPresenter, its caller; IntentFactory
 * hands it the check's boolean, false for any failure). No source of this version tells the Air
 * Miles sheet, so the answer is only kept.
 */
public final class AirMilesLambda extends LambdaBase implements ValueCallback3 {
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
        return UnitValue.INSTANCE;
    }
}
