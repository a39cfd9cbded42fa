/*
 * Turns the result of the enrollment status check into the next screen state of the attach-BiM
 * view model. On a Success result, the enrollment state given when the callback was built picks
 * the outcome: FAILED gives the enrollment-failed error state, PENDING builds a full-screen dialog
 * with a bell animation and review and OK buttons, and any other state adds no new state. A
 * non-Success result gives the generic request-URL error state. A built state is swapped into the
 * view model's shared uiState, and the loading indicator is hidden on every path.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsAttachBimPaymentViewModelType;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of the enrollment status check and shows the matching dialog.
 */
public final class EnrollmentStatusCallback extends Lambda implements SingleArgFunction {
    /**
     * The state the status check was started for; on success this, not the result's data, picks
     * the branch.
     */
    public final BimEnrollmentState state;
    /**
     * The view model whose tracker, uiState and paymentsView this callback updates;
     * handleEnrollmentState passes itself in.
     */
    public final USPaymentsAttachBimPaymentViewModel viewModel;

    public EnrollmentStatusCallback(BimEnrollmentState state, USPaymentsAttachBimPaymentViewModel viewModel) {
        super(1);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        UseCaseResult result = (UseCaseResult) o;
        // Only the result's type is checked here; its payload is never read.
        boolean isSuccess = result instanceof Success;
        PaymentErrorStateFactory errorStates = PaymentErrorStateFactory.INSTANCE;
        // Stays null when no branch builds a state, and then the uiState write below is skipped.
        USPaymentsAttachBimPaymentWebViewUiState newState = null;
        USPaymentsAttachBimPaymentViewModel viewModel = this.viewModel;
        if (isSuccess) {
            switch (state) {
                case FAILED:
                    {
                        // The tracker is notified before the failed state is built.
                        viewModel.viewCallbacks.onLoading();
                        USPaymentsAttachBimPaymentState paymentViewModel = errorStates.createEnrollmentFailedState();
                        newState = new USPaymentsAttachBimPaymentWebViewUiState(false, paymentViewModel, null, 5);
                        break;
                    }
                case PENDING:
                    {
                        viewModel.viewCallbacks.onCancel();
                        // The string resolver is created lazily with synchronized initialization,
                        // and the same instance serves all four lookups.
                        LazyValue strings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                                new InjectedStringsFactory(3));
                        String title = ((StringResolver) strings.getValue())
                                .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_pending_title);
                        String subtitle = ((StringResolver) strings.getValue())
                                .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_pending_subtitle);
                        String reviewLabel = ((StringResolver) strings.getValue())
                                .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_pending_review_button);
                        String okLabel = ((StringResolver) strings.getValue())
                                .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_pending_ok_button);
                        // The review label fills the first button slot and the OK label a later
                        // one.
                        StickyButtonsViewModel buttons = new StickyButtonsViewModel(reviewLabel, null,
                                false, false, okLabel, null, null, false, 494);
                        ShellFSDialogViewModel dialogState = new ShellFSDialogViewModel(false, true, null, 51,
                                com.shell.sitibv.motorist.america.R.raw.ani_bell_loop, title, subtitle, null, buttons,
                                false, 1292);
                        // PENDING_STATUS types this dialog state, the way SUCCESS types the one
                        // built in showEnrollmentSuccess.
                        USPaymentsAttachBimPaymentViewModelType type = USPaymentsAttachBimPaymentViewModelType.PENDING_STATUS;
                        USPaymentsAttachBimPaymentState paymentViewModel = new USPaymentsAttachBimPaymentState(dialogState, type);
                        newState = new USPaymentsAttachBimPaymentWebViewUiState(false, paymentViewModel, null, 5);
                        break;
                    }
                // Any other enrollment state builds nothing, but the loading indicator is still
                // hidden below.
                default:
                    break;
            }
        } else {
            // On a non-Success result the tracker is called before the generic error state is
            // built.
            viewModel.viewCallbacks.onSuccess();
            USPaymentsAttachBimPaymentState paymentViewModel = errorStates
                    .createRequestUrlErrorState(USPaymentsAttachBimPaymentViewModelType.ERROR_GENERIC);
            newState = new USPaymentsAttachBimPaymentWebViewUiState(false, paymentViewModel, null, 5);
        }
        // The loop rereads the current value and retries compareAndSet until it wins, so the write
        // goes through even if another writer changed uiState in between; the old value is not
        // used.
        if (newState != null) {
            MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> stateHolder = viewModel.uiState;
            USPaymentsAttachBimPaymentWebViewUiState value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, newState));
        }
        // Reached on every path, including the default branch, so the loading indicator always
        // ends hidden after the check.
        viewModel.paymentsView.setLoadingVisible(false);
        return UnitValue.INSTANCE;
    }
}
