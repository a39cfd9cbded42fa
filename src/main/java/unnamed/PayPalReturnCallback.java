package unnamed;

/**
 * The PayPal sheet's answer in the QR step (written from PaymentPresenter, its caller): the token
 * PayPal returned is the payment's PayPal token (the presenter's sessionId), after which the step
 * goes on as for the other methods; a failure is shown as an unknown error.
 */
public final class PayPalReturnCallback implements LoadListener {
    public final PaymentPresenter presenter;

    public PayPalReturnCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String token) {
        this.presenter.sessionId = token;
        this.presenter.paymentView.pause();
    }

    @Override
    public void onFailure(Exception exc) {
        this.presenter.paymentPresenter.showPaymentFailureCode("unknown_error", false);
    }
}
