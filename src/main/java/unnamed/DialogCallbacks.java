/*
 * Dialog listener for an info dialog hosted by a binding fragment. Close and confirm each record a
 * click under their own label and then close through the view model's navigator. Link clicks go to
 * the listener's default handling, and show and dismiss do nothing.
 */
package unnamed;

public final class DialogCallbacks implements DialogListener {
    public final BindingFragment host;

    public DialogCallbacks(BindingFragment host) {
        this.host = host;
    }

    @Override
    public void onLinkClicked(String url) {
        DialogListener.Defaults.onLinkClicked(url);
    }

    @Override
    public void onDialogShown() {}

    @Override
    public void onCloseClicked() {
        InfoDialogViewModel viewModel = host.getViewModel();
        viewModel.analytics.trackClick("Close");
        viewModel.navigator.close();
    }

    @Override
    public void onConfirmClicked() {
        InfoDialogViewModel viewModel = host.getViewModel();
        viewModel.analytics.trackClick("Ok, got it");
        viewModel.navigator.close();
    }

    @Override
    public void onDialogDismissed() {}
}
