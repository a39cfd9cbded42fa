package unnamed;

/**
 * The EV home payment sheet's answer to making its method the default (PaymentSheetCallbacks' call, the sheet's main
 * button on a method that is not the default; declared nowhere, written from it): once the method is the default, the
 * sheet is loaded again, with the user's default method, for the last station update.
 */
public final class SetDefaultCallback extends BaseLambda implements UnaryFunction {
    public final PaymentSheetPresenter presenter;
    public final USPaymentMethodViewModel paymentMethod;
    public final int kind;

    public SetDefaultCallback(PaymentSheetPresenter presenter, USPaymentMethodViewModel paymentMethod, int kind) {
        super(1);
        this.presenter = presenter;
        this.paymentMethod = paymentMethod;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof Success) {
            presenter.currentPaymentMethod = null;
            presenter.loadPaymentSheet();
        }
        return UnitValue.INSTANCE;
    }
}
