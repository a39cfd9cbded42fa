package unnamed;

/**
 * The BIM terms' acceptance answer on the payment confirmation (declared nowhere; written from its
 * caller): accepted, the payment goes on as with an accepted contract (ResultHandler4); else the
 * loading ends with the flow's unknown error.
 */
public final class BimAcceptCallback extends LambdaBase implements ValueCallback3 {
    public final PaymentPresenter2 presenter;

    public BimAcceptCallback(PaymentPresenter2 presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof Success) {
            presenter.retryTransaction(presenter.paymentsModel.getCurrentCard());
        } else {
            presenter.completeFlow();
            presenter.paymentsModel.showPaymentFailureCode("unknown_error", true);
        }
        return UnitValue.INSTANCE;
    }
}
