/*
 * Presenter for the PIN entry point that forwards each user action to pinRouter, often wrapped as
 * a PinEvent. Its only local logic is that continuing starts the PIN flow only when the state
 * holds user flow data.
 */
package unnamed;

import com.telnono.fireblade.presentation.pin.entryPoint.PinEntryPointView;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowPresenter;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowRouter;

public final class PinEntryPointPresenter extends BasePresenter<PinEntryPointView> implements Refreshable, Repository, SyncAware, SessionView {
    /**
     * Holds the user PIN flow data that onContinue reads.
     */
    public final PinEntryPointState state;
    /**
     * Receives every call this presenter forwards, either as a direct method call or as a
     * PinEvent.
     */
    public final PinEntryPointRouter pinRouter;

    public PinEntryPointPresenter(PinEntryPointState pinEntryPointState, PinFlowPresenter pinEntryPointRouter, PinFlowRouter pinFlowRouter, ErrorReporter errorReporter) {
        // The flow router and error reporter go to the base presenter. The methods here call only
        // pinRouter, which was passed as the second argument.
        super(pinFlowRouter, errorReporter);
        this.state = pinEntryPointState;
        this.pinRouter = pinEntryPointRouter;
    }

    @Override
    public final void dismiss() {
        this.pinRouter.dismiss();
    }

    @Override
    public final void onContinue() {
        UserPinFlowData userPinFlowData = this.state.getUserPinFlowData();
        // With no flow data, continuing does nothing and reports nothing.
        if (userPinFlowData != null) {
            this.pinRouter.startPinFlow(userPinFlowData);
        }
    }

    @Override
    public final void refresh() {
        // Refresh is sent as an event object, not as a direct router method.
        this.pinRouter.handleEvent(PinEvent.Refresh.INSTANCE);
    }

    @Override
    public final void onRetry() {
        this.pinRouter.retry();
    }

    @Override
    public final void showConfirmation(String pinToken, String sourceScreen) {
        // Both strings are checked for null before they are passed on unchanged.
        Preconditions3.checkParameter(pinToken, "pinToken");
        Preconditions3.checkParameter(sourceScreen, "originScreen");
        this.pinRouter.showConfirmation(pinToken, sourceScreen);
    }

    @Override
    public final void hideLoading() {
        this.pinRouter.hideLoading();
    }

    @Override
    public final void dismissDialog() {
        // A dismissed dialog is reported as a Dismissed event, unlike dismiss, which calls the
        // router directly.
        this.pinRouter.handleEvent(PinEvent.Dismissed.INSTANCE);
    }

    @Override
    public final void onBackPressed() {
        this.pinRouter.onBackPressed();
    }

    @Override
    public final void showMessage(String pinTransactionCode) {
        Preconditions3.checkParameter(pinTransactionCode, "pinTransactionCode");
        // The code travels inside a TransactionCode event so the router handles it like other flow
        // events.
        this.pinRouter.handleEvent(new PinEvent.TransactionCode(pinTransactionCode));
    }

    @Override
    public final void onFlowEvent(PinEvent pinEvent) {
        // Events from elsewhere are passed to the router as they are.
        this.pinRouter.handleEvent(pinEvent);
    }
}
