package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsAttachBimPaymentViewModelType;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * ViewModel for the US payments attach BiM payment web screen.
 *
 * It requests the enrollment, submits the payment token, checks the enrollment status and
 * shows the success, pending or error states.
 */
public final class USPaymentsAttachBimPaymentViewModel extends BasePresenter<Object>
        implements AttachBimPaymentWebViewClient {
    public String currentUrl;
    public Item selectedItem;
    public final PaymentsView paymentsView;
    public final BimUseCase bimUseCase;
    public final EnrollUseCase enrollUseCase;
    public final StatusUseCase statusUseCase;
    public final ItemLookupFlow itemUseCase;
    public final ResourceFetcher resourceFetcher;
    public final ViewCallbacks3 viewCallbacks;
    public final MutableStateHolder uiState;
    public final StateHolder uiStateFlow;
    public final MutableEventStream eventChannel;
    public final EventStream eventFlow;

    public USPaymentsAttachBimPaymentViewModel(PaymentsView paymentsView, BimUseCase bimUseCase,
            EnrollUseCase enrollUseCase, StatusUseCase statusUseCase, ItemLookupFlow itemUseCase,
            ResourceFetcher resourceFetcher, ViewCallbacks3 viewCallbacks, AttachBimNavigator navigator,
            ErrorReporter errorReporter) {
        super(navigator, errorReporter);
        this.paymentsView = paymentsView;
        this.bimUseCase = bimUseCase;
        this.enrollUseCase = enrollUseCase;
        this.statusUseCase = statusUseCase;
        this.itemUseCase = itemUseCase;
        this.resourceFetcher = resourceFetcher;
        this.viewCallbacks = viewCallbacks;
        // The UI state starts with loading off and no dialog or error.
        uiState = StateFlowFactory.create(new AttachBimPaymentWebViewUiState(false, null, null, 7));
        uiStateFlow = new StateHolder<>(uiState);
        // Capacity 1 with DROP_OLDEST means trySend never suspends or fails; an unread event is
        // replaced by the newer one.
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        eventFlow = FlowConversions.toFlow(eventChannel);
    }

    /**
     * Shows the enrollment success dialog.
     */
    public static final void showEnrollmentSuccess(USPaymentsAttachBimPaymentViewModel viewModel) {
        // The refresh call runs before the state update, once per call, outside the retry loop.
        viewModel.viewCallbacks.refreshView();
        MutableStateHolder stateHolder;
        Object value;
        PaymentViewModel paymentViewModel;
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
            paymentViewModel = new PaymentViewModel(dialogState, type);
        } while (!stateHolder.compareAndSet(value, new AttachBimPaymentWebViewUiState(false, paymentViewModel, null, 5)));
        // This passes true after the dialog is shown, matching the other result paths here;
        // onCleared passes false.
        viewModel.paymentsView.setLoadingVisible(true);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        paymentsView.setLoadingVisible(false);
    }

    /**
     * Always returns false, allowing standard WebView navigation.
     */
    @Override
    public final boolean shouldOverrideUrl(String url) {
        return false;
    }

    /**
     * Shows the loading screen and requests the enrollment.
     */
    @Override
    public final void onStart() {
        MutableStateHolder stateHolder;
        Object value;
        do {
            stateHolder = this.uiState;
        } while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                AttachBimPaymentWebViewUiState.withLoading((AttachBimPaymentWebViewUiState) value)));
        PresenterAction onEnrollmentResult = new PresenterAction(this, 4);
        // Presenter action 4 receives the enrollment result once the use case finishes.
        useCaseExecutor.execute(bimUseCase, onEnrollmentResult);
    }

    /**
     * Submits the payment token to the backend.
     *
     * @param token The payment token string.
     */
    public final void submitPaymentToken(String token) {
        MutableStateHolder stateHolder;
        Object value;
        do {
            stateHolder = this.uiState;
        } while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                AttachBimPaymentWebViewUiState.withLoading((AttachBimPaymentWebViewUiState) value)));
        BimEnrollParams params = new BimEnrollParams(token);
        BaseUseCase useCase = this.enrollUseCase;
        // The params are set on the shared use case instance before execute, so concurrent submits
        // would overwrite each other's token.
        useCase.params = params;
        final class EnrollResultCallback extends LambdaBase implements SingleArgFunction {
            public EnrollResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                UseCaseResult result = (UseCaseResult) o;
                boolean isSuccess = result instanceof Success;
                USPaymentsAttachBimPaymentViewModel viewModel = USPaymentsAttachBimPaymentViewModel.this;
                if (isSuccess) {
                    // Fetch the item details of the enrolled consumer
                    String consumerId = ((BimEnrollResponse) ((Success) result).data).id;
                    ItemParams itemParams = new ItemParams(consumerId);
                    BaseUseCase itemLookup = viewModel.itemUseCase;
                    itemLookup.params = itemParams;
                    // Presenter result action 3 receives the item lookup that follows a successful
                    // enrollment.
                    PresenterResultAction onItemResult = new PresenterResultAction(viewModel, 3);
                    viewModel.useCaseExecutor.execute(itemLookup, onItemResult);
                } else {
                    // On failure, onSuccess is the callback invoked before the generic error
                    // dialog is set.
                    viewModel.viewCallbacks.onSuccess();
                    MutableStateHolder stateHolder;
                    Object value;
                    do {
                        stateHolder = viewModel.uiState;
                        value = stateHolder.getValue();
                    } while (!stateHolder.compareAndSet(value,
                            new AttachBimPaymentWebViewUiState(false, PaymentErrorStateFactory.INSTANCE
                                    .createRequestUrlErrorState(USPaymentsAttachBimPaymentViewModelType.ERROR_GENERIC),
                                    null, 5)));
                    viewModel.paymentsView.setLoadingVisible(true);
                }
                return UnitValue.INSTANCE;
            }
        }
        EnrollResultCallback callback = new EnrollResultCallback();
        useCaseExecutor.execute(useCase, callback);
    }

    /**
     * Checks the status of the enrollment with the backend.
     *
     * @param state The enrollment state retrieved from the item lookup.
     */
    public final void handleEnrollmentState(BimEnrollmentState state) {
        MutableStateHolder stateHolder;
        Object value;
        do {
            stateHolder = this.uiState;
        } while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                AttachBimPaymentWebViewUiState.withLoading((AttachBimPaymentWebViewUiState) value)));
        // The status request is keyed by the enrollment state's string value.
        EnrollmentStatusParams params = new EnrollmentStatusParams(state.getState());
        BaseUseCase useCase = this.statusUseCase;
        useCase.params = params;
        // The callback keeps the original state, so the dialog shown depends on it and not on the
        // status response payload.
        EnrollmentStatusCallback callback = new EnrollmentStatusCallback(state, this);
        useCaseExecutor.execute(useCase, callback);
    }

    /**
     * Clears the shown dialog and sends the close event.
     */
    @Override
    public final void onRetry() {
        MutableStateHolder stateHolder;
        Object value;
        do {
            stateHolder = this.uiState;
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, new AttachBimPaymentWebViewUiState(false, null, null, 6)));
        eventChannel.trySend(PaymentEvent.Close.INSTANCE);
    }

    /**
     * Triggered when the WebView is about to load a URL; shows the loading screen.
     *
     * @param url The URL being loaded.
     */
    @Override
    public final void onUrlLoading(String url) {
        MutableStateHolder stateHolder;
        Object value;
        do {
            stateHolder = this.uiState;
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, new AttachBimPaymentWebViewUiState(true, null, null, 6)));
    }
}
