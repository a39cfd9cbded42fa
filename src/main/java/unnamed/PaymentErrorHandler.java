package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The PayPal token answer of the authorization (as the payment presenter's PayPal step): the token
 * goes to the flow with the view model's listener, which resumes the checkout; an error shows the
 * payment error.
 */
public final class PaymentErrorHandler implements Function1<Object, Object> {
    public final PaymentsAuthorizationViewModel viewModel;

    public PaymentErrorHandler(PaymentsAuthorizationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Result result = (Result) value;
        if (result instanceof Success) {
            this.viewModel.view.showSnack(this.viewModel.authorizationCallback, (String) ((Success) result).data);
        } else if (result instanceof Failure) {
            this.viewModel.view.showPaymentFailureCode((String) ((Failure) result).error.code, true);
        } else {
            this.viewModel.view.showPaymentFailureCode("unknown_error", false);
        }
        return UnitValue.INSTANCE;
    }
}
