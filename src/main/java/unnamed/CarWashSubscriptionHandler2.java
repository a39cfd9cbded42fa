/*
 * Turns subscription-dialog callbacks into view-model results. Each close, primary or secondary
 * callback first invokes clearError, then reports the matching CarWasSubscriptionDialogResult
 * together with the stored dialogId to the view's view model. onShow does nothing, and onAction
 * uses the listener's default.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.home.viewModel.CarWasSubscriptionDialogResult;

public final class CarWashSubscriptionHandler2 implements FSDialogListener2 {
    public final NullaryFunction<UnitValue> clearError;
    public final ViewContract view;
    public final DialogId dialogId;

    public CarWashSubscriptionHandler2(ClearErrorAction clearError, ViewContract view, DialogId dialogId) {
        this.clearError = clearError;
        this.view = view;
        this.dialogId = dialogId;
    }

    @Override
    public final void onAction(String inputParam) {
        FSDialogListener2.DefaultImpls.onAction(inputParam);
    }

    @Override
    public final void onShow() {}

    @Override
    public final void onClose() {
        // clearError runs before the result is reported, so the view model handles the result with
        // the error already cleared; the two button handlers use the same order.
        clearError.invoke();
        view.getViewModel().onSubscriptionDialogResult(CarWasSubscriptionDialogResult.CLOSE, dialogId);
    }

    @Override
    public final void onPrimaryClick() {
        clearError.invoke();
        view.getViewModel().onSubscriptionDialogResult(CarWasSubscriptionDialogResult.PRIMARY, dialogId);
    }

    @Override
    public final void onSecondaryClick() {
        clearError.invoke();
        view.getViewModel().onSubscriptionDialogResult(CarWasSubscriptionDialogResult.SECONDARY, dialogId);
    }
}
