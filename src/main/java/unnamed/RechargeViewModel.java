package unnamed;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import org.koin.java.KoinJavaComponent;

/**
 * Presenter of the EV recharge authorization screen: looks up the active sessions (scope), then
 * starts a charge session through useCase; both run on executor. The recharge flow (flow) gives
 * the station, connector and payment method and takes the outcome; dataSource gives the payment
 * data that the flow collected. Written from its callers (RechargeAuthorizationFragment,
 * SessionLookupFunction, PaymentRequestFunction, StartSessionResultCallback) and the sources'
 * factory (EvRechargeAuthorizationFactory: interactor, payments data, navigator).
 */
public final class RechargeViewModel extends BaseRouterFragment<NavigationDelegate> {
    public final SurveyCallbacks view;
    /** The recharge flow that hosts this step. */
    public final EvRechargeFlow flow;
    /** The payment data the flow collected (tokens, zip code, client metadata ids). */
    public final EvRechargePaymentData dataSource;
    /** Runs the use cases; the same invoker the base holds. */
    public final SelectBuilder executor;
    /** The active-sessions lookup run first. */
    public final UseCase scope;
    /** The start-charge-session use case; PaymentRequestFunction sets its params. */
    public final UseCase useCase;

    public RechargeViewModel(SurveyCallbacks view, EvRechargeFlow flow, EvRechargePaymentData dataSource, UseCase scope, UseCase useCase, NavigationDelegate router, SelectBuilder invoker) {
        super(router, invoker);
        this.view = view;
        this.flow = flow;
        this.dataSource = dataSource;
        this.executor = invoker;
        this.scope = scope;
        this.useCase = useCase;
    }

    /**
     * The step shows its waiting dialog (the sand watch with the authorizing texts), then starts the device data
     * collection, whose answer runs the active sessions' look-up (the screen's).
     */
    @Override
    public final void onViewReady() {
        StringResolver strings = (StringResolver) KoinJavaComponent.get(StringResolver.class);
        view.onSurveyCompleted(new EvRechargeAuthorizationState(strings.resolve(R.string.ev_authorizing_subtitle),
                strings.resolve(R.string.ev_authorizing_title), ShellTextView.TextViewColor.VERY_DARK_GREY));
        view.onSurveyCancelled();
    }

    /** The lookup failed or the charge could not be requested: the flow's authorization error, no status. */
    public final void handleError(Throwable error) {
        showStartSessionError(null);
    }

    /** The charger refused or failed to start: the flow shows the authorization error for its answer. */
    public final void showStartSessionError(Availability availability) {
        flow.selectOption(availability);
    }
}
