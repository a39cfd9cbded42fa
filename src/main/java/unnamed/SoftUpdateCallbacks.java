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
    public final void onClose() {
        // Closes the screen without changing the updating flag.
        this.activity.getViewModel().events.post(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    @Override
    public final void onLater() {
        SoftUpdateViewModel viewModel = this.activity.getViewModel();
        // The flag is cleared before the close event, so the screen closes with no update in
        // progress.
        viewModel.screenCallbacks.setUpdating(false);
        viewModel.events.post(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    @Override
    public final void onUpdate() {
        SoftUpdateViewModel viewModel = this.activity.getViewModel();
        // The flag is set and the store opened before the close event is posted.
        viewModel.screenCallbacks.setUpdating(true);
        viewModel.navigator.openStore();
        viewModel.events.post(SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE);
    }

    /**
     * Dismissal deliberately does nothing.
     */
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onMessage(String message) {
        // Uses the interface's default handling.
        DialogListener.Defaults.onMessage(message);
    }
}
