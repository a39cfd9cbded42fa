/*
 * Receives the outcome of a PIN-token request for a payments authorization view model. Success
 * stores the token on the view model and clears the checkout session; failure hides the loading
 * indicator.
 */
package unnamed;

public final class ViewModelCallback implements LoadListener {
    public final PaymentsAuthorizationViewModel viewModel;

    public ViewModelCallback(PaymentsAuthorizationViewModel usPaymentsCheckoutCarWashPresenter) {
        this.viewModel = usPaymentsCheckoutCarWashPresenter;
    }

    @Override
    public final void onSuccess(String pinToken) {
        this.viewModel.pinToken = pinToken;
        this.viewModel.checkoutData.clearSession();
    }

    @Override
    public final void onFailure(Exception exc) {
        Preconditions3.checkNotNullParameter(exc, "e");
        this.viewModel.view.setLoadingVisible(false);
    }
}
