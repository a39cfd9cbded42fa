package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Router fragment for the task flow; session and state dependencies resolve lazily on first use
 * and are initialised once across threads.
 * It is the presenter of the profile details screen (ProfileDetailsActivity): its rows open edit
 * details, security and account deletion, sign-out logs the user out and starts the app over; each
 * tap is tracked (the EventListener is ProfileAnalyticsTracker).
 */
public final class TaskFlowFragment extends BaseRouterFragment<ProfileDetailsNavigator> {
    public final ScreenContract navigator;
    public final PaymentsLogoutUseCase repository;
    public final LoadFormsUseCase eventLogger;
    public final EventListener presenter;
    public final LazyValue stateLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<Object>) () -> getKoin().get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null));

    public TaskFlowFragment(ScreenContract screenContract, PaymentsLogoutUseCase paymentsLogoutUseCase, LoadFormsUseCase loadFormsUseCase, EventListener eventListener, ProfileDetailsNavigator taskFlowView, SelectBuilder dependencies) {
        super(taskFlowView, dependencies);
        this.navigator = screenContract;
        this.repository = paymentsLogoutUseCase;
        this.eventLogger = loadFormsUseCase;
        this.presenter = eventListener;
    }

    /**
     * Composite results are looked up by the use case key; a non-success entry or a missing key
     * yields null, not an error.
     */
    public static final CardBalance resolveSavedValue(TaskFlowFragment taskFlowFragment, Result result, UseCase useCase) {
        Success success;
        if (result instanceof MultipleResult) {
            Object obj = ResultMapper.toMap(result).get(useCase.key);
            success = obj instanceof Success ? (Success) obj : null;
        } else {
            success = result instanceof Success ? (Success) result : null;
        }
        if (success != null) {
            return (CardBalance) ResultMapper.getData(success);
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

    /** Each time the screen comes back, its view is tracked (ProfileAnalyticsTracker.onOpen). */
    @Override
    public final void onResume() {
        this.presenter.onOpen();
    }

    /** The top bar's back closes the screen. */
    public final void onBackClicked() {
        Context context = this.router.getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public final void onEditDetailsTapped() {
        this.presenter.onRetry();
        this.router.goToEditProfile();
    }

    public final void onSecurityTapped() {
        this.presenter.onPause();
        this.router.goToSecurityProfile();
    }

    public final void onDeleteAccountTapped() {
        this.presenter.onReset();
        this.router.goToDeleteAccount();
    }

    /**
     * Signs the user out (payments and SSO session, remote and local) with the loader showing; the
     * signed-out user is reported to analytics and the app starts over at the splash. A failed
     * sign-out leads to the something-went-wrong screen.
     */
    public final void onSignOutTapped() {
        this.presenter.onClear();
        this.navigator.showLoading();
        PaymentsLogoutUseCase logout = this.repository;
        logout.params = new LogoutParams(false);
        this.invoker.execute(logout, (UnaryFunction<Object, Object>) result -> {
            this.navigator.reset();
            if (result instanceof Success) {
                this.presenter.onText(((LogoutResult) ((Success) result).data).userId);
                this.router.goToSplash();
            } else {
                this.router.goToSomethingWentWrong();
            }
            return UnitValue.INSTANCE;
        });
    }

    /** The full-screen error's button (the linked eGift cards notice): tracked, back to the details. */
    public final void onCancel() {
        this.presenter.onClose();
        this.navigator.showEmptyState();
    }
}
