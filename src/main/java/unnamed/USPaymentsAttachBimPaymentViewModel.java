package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsAttachBimPaymentViewModelType;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel for the US payments attach BiM payment web screen.
 *
 * It requests the enrollment, submits the payment token, checks the enrollment status and
 * shows the success, pending or error states.
 */
public final class USPaymentsAttachBimPaymentViewModel extends BaseRouterFragment<USPaymentsNavigator>
        implements UrlHandler {
    public String currentUrl;
    public final PaymentsView paymentsView;
    public final BimUseCase bimUseCase;
    public final StatusUseCase statusUseCase;
    public final BimAttachmentTracker viewCallbacks;
    public final MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> uiState;
    public final UiStateFlow<USPaymentsAttachBimPaymentWebViewUiState> stateFlow;
    public final EventChannel<PaymentEvent> eventChannel;
    public final Flow<PaymentEvent> event;

    // The other version's token submission (submitPaymentToken: EnrollUseCase, BimEnrollResponse
    // and the item lookup that followed) is not here: no caller and no repository of this version
    // enrolls a token, so the view model no longer takes its use cases.
    public USPaymentsAttachBimPaymentViewModel(PaymentsView paymentsView, BimUseCase bimUseCase,
            StatusUseCase statusUseCase, BimAttachmentTracker viewCallbacks, USPaymentsNavigator navigator,
            SelectBuilder invoker) {
        super(navigator, invoker);
        this.paymentsView = paymentsView;
        this.bimUseCase = bimUseCase;
        this.statusUseCase = statusUseCase;
        this.viewCallbacks = viewCallbacks;
        // The UI state starts with loading off and no dialog or error.
        uiState = StateFlowFactory.create(new USPaymentsAttachBimPaymentWebViewUiState(false, null, null, 7));
        stateFlow = new UiStateFlow<>(uiState);
        // Capacity 1 with DROP_OLDEST means trySend never suspends or fails; an unread event is
        // replaced by the newer one.
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        event = eventChannel.getFlow();
    }

    /**
     * Shows the enrollment success dialog.
     */
    public static final void showEnrollmentSuccess(USPaymentsAttachBimPaymentViewModel viewModel) {
        // The refresh call runs before the state update, once per call, outside the retry loop.
        viewModel.viewCallbacks.refreshView();
        MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> stateHolder;
        USPaymentsAttachBimPaymentWebViewUiState value;
        USPaymentsAttachBimPaymentState paymentViewModel;
        // Compare-and-set retry loop: if another writer changed the state between read and write,
        // the dialog state is rebuilt and the set is retried.
        do {
            stateHolder = viewModel.uiState;
            value = stateHolder.getValue();
            // The lazy string provider is recreated on each loop pass, so a retry rebuilds all
            // three strings.
            LazyValue strings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedStringsFactory(4));
            String title = ((StringResolver) strings.getValue())
                    .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_ok_title);
            String subtitle = ((StringResolver) strings.getValue())
                    .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_ok_subtitle);
            String buttonLabel = ((StringResolver) strings.getValue())
                    .getString(com.shell.sitibv.motorist.america.R.string.payments_spay_enrollment_ok_button);
            StickyButtonsViewModel buttons = new StickyButtonsViewModel(buttonLabel, null, false, false,
                    null, null, null, false, 510);
            ShellFSDialogViewModel dialogState = new ShellFSDialogViewModel(false, true, null, 51,
                    com.shell.sitibv.motorist.america.R.raw.ani_tick, title, subtitle, null, buttons, false, 1292);
            USPaymentsAttachBimPaymentViewModelType type = USPaymentsAttachBimPaymentViewModelType.SUCCESS;
            paymentViewModel = new USPaymentsAttachBimPaymentState(dialogState, type);
        } while (!stateHolder.compareAndSet(value, new USPaymentsAttachBimPaymentWebViewUiState(false, paymentViewModel, null, 5)));
        // This passes false after the dialog is shown, matching the other result paths here;
        // onCleared passes false.
        viewModel.paymentsView.setLoadingVisible(false);
    }

    /** The screen's view is gone (the view model's onCleared in the other version). */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        paymentsView.setLoadingVisible(false);
    }

    /**
     * Always returns false, allowing standard WebView navigation.
     */
    @Override
    public final boolean handleUrl(String url) {
        return false;
    }

    /**
     * Shows the loading screen and requests the enrollment.
     */
    @Override
    public final void onStart() {
        MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> stateHolder;
        USPaymentsAttachBimPaymentWebViewUiState value;
        do {
            stateHolder = this.uiState;
        } while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                USPaymentsAttachBimPaymentWebViewUiState.withLoadingScreen(value)));
        // The callback receives the enrollment URL once the use case finishes (the other
        // version's shared ResultLambda, BIM case; that file stays out with the other screens it
        // serves).
        final class EnrollUrlCallback extends Lambda implements SingleArgFunction {
            public EnrollUrlCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                UseCaseResult enrollResult = (UseCaseResult) o;
                USPaymentsAttachBimPaymentViewModel paymentViewModel = USPaymentsAttachBimPaymentViewModel.this;
                USPaymentsAttachBimPaymentWebViewUiState uiState;
                if (enrollResult instanceof Success) {
                    // The tracker is told the web view is provisioned before the URL is stored
                    // and the state changes.
                    paymentViewModel.viewCallbacks.onRetry();
                    BimEnrollRequest enrollRequest = (BimEnrollRequest) ((Success) enrollResult).data;
                    String enrollUrl = enrollRequest.bimEnrollUrl;
                    paymentViewModel.currentUrl = enrollUrl;
                    AttachBimPaymentWebPage webViewModel = new AttachBimPaymentWebPage(enrollUrl);
                    uiState = new USPaymentsAttachBimPaymentWebViewUiState(false, null, webViewModel, 3);
                } else {
                    uiState = new USPaymentsAttachBimPaymentWebViewUiState(false, PaymentErrorStateFactory.INSTANCE
                            .createRequestUrlErrorState(USPaymentsAttachBimPaymentViewModelType.ERROR_RETRIEVE_ENROLLMENT_URL), null, 5);
                }
                paymentViewModel.uiState.setValue(uiState);
                return UnitValue.INSTANCE;
            }
        }
        invoker.execute(bimUseCase, new EnrollUrlCallback());
    }

    /**
     * Checks the status of the enrollment with the backend.
     *
     * @param state The enrollment state retrieved from the item lookup.
     */
    public final void handleEnrollmentState(BimEnrollmentState state) {
        MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> stateHolder;
        USPaymentsAttachBimPaymentWebViewUiState value;
        do {
            stateHolder = this.uiState;
        } while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                USPaymentsAttachBimPaymentWebViewUiState.withLoadingScreen(value)));
        // The status request is keyed by the enrollment state's string value.
        EnrollmentStatusParams params = new EnrollmentStatusParams(state.getState());
        StatusUseCase useCase = this.statusUseCase;
        useCase.params = params;
        // The callback keeps the original state, so the dialog shown depends on it and not on the
        // status response payload.
        EnrollmentStatusCallback callback = new EnrollmentStatusCallback(state, this);
        invoker.execute(useCase, callback);
    }

    /**
     * Clears the shown dialog and sends the close event.
     */
    public final void onRetry() {
        MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> stateHolder;
        USPaymentsAttachBimPaymentWebViewUiState value;
        do {
            stateHolder = this.uiState;
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, new USPaymentsAttachBimPaymentWebViewUiState(false, null, null, 6)));
        eventChannel.tryEmit(PaymentEvent.GoBack.INSTANCE);
    }

    /**
     * Triggered when the WebView is about to load a URL; shows the loading screen.
     */
    @Override
    public final void showProgress() {
        MutableUiState<USPaymentsAttachBimPaymentWebViewUiState> stateHolder;
        USPaymentsAttachBimPaymentWebViewUiState value;
        do {
            stateHolder = this.uiState;
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, new USPaymentsAttachBimPaymentWebViewUiState(true, null, null, 6)));
    }

    // Written from the screen's calls (declared nowhere in this version):

    /** The page finished loading: the loading screen gives way to the page. */
    @Override
    public final void onPageLoaded() {
        uiState.setValue(new USPaymentsAttachBimPaymentWebViewUiState(false, null, null, 6));
    }

    /** The web client hands no page errors on (UrlListenerWebViewClient), so nothing is shown. */
    @Override
    public final void onError(String error) {
    }

    /** The top bar's back (and the screen's end): the screen goes back. */
    public final void goBack() {
        eventChannel.tryEmit(PaymentEvent.GoBack.INSTANCE);
    }

    /** A window the page opens: the partner's login opens at its address (the flow's BIM login screen). */
    public final void goToLogin(String url) {
        router.showAlertDialog(new LoginWebViewUrl(url));
    }
}
