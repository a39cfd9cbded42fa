package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Router fragment for the task flow; session and state dependencies resolve lazily on first use
 * and are initialised once across threads.
 */
public final class TaskFlowFragment extends BaseRouterFragment<ProfileNavigator> {
    public final ScreenContract navigator;
    public final PaymentsLogoutUseCase repository;
    public final LoadFormsUseCase eventLogger;
    public final CheckoutPaymentMethodsUseCase clock;
    public final EventListener presenter;
    public final iC0 sessionLazy = QC0.a(LazyThreadSafetyMode.SYNCHRONIZED, new d4(this, 3));
    public final iC0 stateLazy = QC0.a(LazyThreadSafetyMode.SYNCHRONIZED, new GX(this, 2));

    public TaskFlowFragment(ScreenContract screenContract, PaymentsLogoutUseCase paymentsLogoutUseCase, LoadFormsUseCase loadFormsUseCase, CheckoutPaymentMethodsUseCase checkoutPaymentMethodsUseCase, EventListener eventListener, ProfileNavigator taskFlowView, SelectBuilder dependencies) {
        super(taskFlowView, dependencies);
        this.navigator = screenContract;
        this.repository = paymentsLogoutUseCase;
        this.eventLogger = loadFormsUseCase;
        this.clock = checkoutPaymentMethodsUseCase;
        this.presenter = eventListener;
    }

    /**
     * Composite results are looked up by the use case key; a non-success entry or a missing key
     * yields null, not an error.
     */
    public static final SavedValue resolveSavedValue(TaskFlowFragment taskFlowFragment, Result result, UseCase useCase) {
        Success success;
        if (result instanceof CompositeResult) {
            Object obj = ResultMapper.toMap(result).get(useCase.key);
            success = obj instanceof Success ? (Success) obj : null;
        } else {
            success = result instanceof Success ? (Success) result : null;
        }
        if (success != null) {
            return (SavedValue) ResultMapper.getData(success);
        }
        return null;
    }

    @Override
    public final void onViewReady() {
        // Submits automatically only when the toggle is enabled; otherwise the view waits for user
        // input.
        if (((ConfigToggle) this.stateLazy.getValue()).isEnabled()) {
            this.navigator.onSubmit();
        }
    }

    @Override
    public final void onResume() {
        this.presenter.handleBack();
    }
}
