/*
 * Callable bound to a USPaymentsPresenter receiver; when invoked, it shows the view model's pump
 * error on the presenter's view, if there is one, then hides the loading indicator.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsPumpError;

public final class PumpErrorFunction extends GeofenceRequestBase implements ResultSupplier {

    public PumpErrorFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // A receiver of any other type makes this cast throw ClassCastException.
        USPaymentsPresenter presenter = (USPaymentsPresenter) receiver;
        USPaymentsPumpError error = presenter.viewModel.getPumpError();
        EnterPumpNumberView view = presenter.view;
        if (error != null) {
            view.showPumpError(error);
        }
        // Runs whether or not an error was shown.
        view.hideLoading();
        return UnitValue.INSTANCE;
    }
}
