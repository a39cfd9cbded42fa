/*
 * One-argument callback for a Result. A Success opens its data as a PaymentMethodDto for the
 * presenter's screen, and any other result shows the unknown_error message. It always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResultHandlerLambda2 extends Lambda implements ValueCallback3 {
    public final UsPaymentsFormPresenter viewModel;

    public ResultHandlerLambda2(UsPaymentsFormPresenter usPaymentsFormPresenter) {
        super(1);
        this.viewModel = usPaymentsFormPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        boolean z = result instanceof Success;
        UsPaymentsFormPresenter usPaymentsFormPresenter = this.viewModel;
        if (z) {
            // The cast throws ClassCastException if the success data is not a PaymentMethodDto.
            usPaymentsFormPresenter.router8.openPaymentMethod((PaymentMethodDto) ((Success) result).data, usPaymentsFormPresenter.view.getScreenId());
        } else {
            usPaymentsFormPresenter.router8.showError("unknown_error", false);
        }
        return UnitValue.INSTANCE;
    }
}
