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
        // Closes the screen without tracking a choice.
        this.activity.getViewModel().events.send(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    @Override
    public final void onSecondaryButtonClick() {
        SoftUpdateViewModel viewModel = this.activity.getViewModel();
        // The "not now" choice is tracked before the close event.
        viewModel.screenCallbacks.onLoadingChanged(false);
        viewModel.events.send(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    @Override
    public final void onPrimaryButtonClick() {
        SoftUpdateViewModel viewModel = this.activity.getViewModel();
        // The upgrade choice is tracked and the store opened before the close event is posted.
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
