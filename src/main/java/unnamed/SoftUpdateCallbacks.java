package unnamed;

import com.telnono.fireblade.presentation.softUpdate.SoftUpdateActivity;
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateAction;
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateViewModel;

public final class SoftUpdateCallbacks implements DialogListener {
    public final SoftUpdateActivity activity;

    public SoftUpdateCallbacks(SoftUpdateActivity softUpdateActivity) {
        this.activity = softUpdateActivity;
    }

    @Override
    public final void onCloseButtonClick() {
        // Closes the screen without changing the updating flag.
        this.activity.getViewModel().events.send(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    @Override
    public final void onSecondaryButtonClick() {
        SoftUpdateViewModel viewModel = this.activity.getViewModel();
        // The flag is cleared before the close event, so the screen closes with no update in
        // progress.
        viewModel.screenCallbacks.onLoadingChanged(false);
        viewModel.events.send(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    @Override
    public final void onPrimaryButtonClick() {
        SoftUpdateViewModel viewModel = this.activity.getViewModel();
        // The flag is set and the store opened before the close event is posted.
        viewModel.screenCallbacks.onLoadingChanged(true);
        ((SoftUpdateNavigator) viewModel.router).openStore();
        viewModel.events.send(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    /**
     * Dismissal deliberately does nothing.
     */
    public final void onDismiss() {
    }

    @Override
    public final void onLinkClick(String message) {
        // Uses the interface's default handling.
        DialogListener.super.onLinkClick(message);
    }
}
