package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The BIM terms' acceptance answer on the payment confirmation (declared nowhere; written from its
 * caller): accepted, the payment goes on as with an accepted contract (BimContractResultHandler); else the
 * loading ends with the flow's unknown error.
 */
public final class BimAcceptCallback extends Lambda implements ValueCallback3 {
    public final UsPaymentsConfirmationPresenter presenter;

    public BimAcceptCallback(UsPaymentsConfirmationPresenter presenter) {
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
