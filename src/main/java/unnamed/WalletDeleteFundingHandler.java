/*
 * Handles the result of deleting a wallet funding method. On Success it navigates through the view
 * model's FlowNavigator with a FundingDeletedCallback; on any other result it hides loading and
 * tracks a failure event.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class WalletDeleteFundingHandler extends Lambda implements ValueCallback3 {
    public final PaymentMethodViewModel viewModel;

    public WalletDeleteFundingHandler(PaymentMethodViewModel paymentMethodViewModel) {
        super(1);
        this.viewModel = paymentMethodViewModel;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        OperationResult result = (OperationResult) obj;
        Preconditions3.checkNotNull(result, "result");
        // Any result that is not a Success takes the failure branch, not only an explicit failure
        // type.
        boolean succeeded = result instanceof Success;
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        if (succeeded) {
            FlowNavigator navigator = paymentMethodViewModel.navigator;
            FundingDeletedCallback callback = new FundingDeletedCallback(paymentMethodViewModel);
            // The mask 6 leaves the remaining parameters at their defaults.
            FlowNavigator.DefaultImpls.navigate(navigator, paymentMethodViewModel.invoker, false, callback, 6);
        } else {
            paymentMethodViewModel.view.hideLoading();
            paymentMethodViewModel.uspaymentsNavigator.trackEvent("wallet_delete_funding_failed", true);
        }
        // Both branches return UnitValue.INSTANCE, so the return carries no data.
        return UnitValue.INSTANCE;
    }
}
