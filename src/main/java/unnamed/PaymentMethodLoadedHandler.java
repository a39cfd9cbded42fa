package unnamed;

/**
 * The payment sheet's wait for the payment method: once the method arrives it becomes the current
 * one and the sheet is built for the station update captured when the wait began.
 */
public final class PaymentMethodLoadedHandler extends BaseLambda implements UnaryFunction {
    public final PaymentSheetPresenter presenter;
    public final StationUpdate sessionState;
    public final int kind;

    public PaymentMethodLoadedHandler(PaymentSheetPresenter presenter, StationUpdate sessionState, int kind) {
        super(1);
        this.presenter = presenter;
        this.sessionState = sessionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        USPaymentMethodViewModel paymentMethod = (USPaymentMethodViewModel) value;
        this.presenter.currentPaymentMethod = paymentMethod;
        // Without a stored method (the collector answers none) the sheet offers to add one.
        if (paymentMethod == null) {
            this.presenter.showState(EvPaymentUiMapper.INSTANCE.buildNoPaymentSheet());
            return UnitValue.INSTANCE;
        }
        this.presenter.buildPaymentSheet(this.sessionState, paymentMethod);
        return UnitValue.INSTANCE;
    }
}
