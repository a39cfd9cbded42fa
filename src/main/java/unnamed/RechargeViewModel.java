package unnamed;

/**
 * Presenter of the EV recharge authorization screen: looks up the active sessions (scope), then
 * starts a charge session through useCase; both run on executor. Written from its callers
 * (RechargeAuthorizationFragment, SessionLookupFunction, PaymentRequestFunction,
 * ResultHandlerLambda3).
 */
public final class RechargeViewModel extends BaseRouterFragment<NavigationDelegate> {
    public final SurveyCallbacks view;
    /** Runs the use cases; the same invoker the base holds. */
    public final SelectBuilder executor;
    /** The active-sessions lookup run first. */
    public final UseCase scope;
    /** The start-charge-session use case; PaymentRequestFunction sets its params. */
    public final UseCase useCase;

    public RechargeViewModel(SurveyCallbacks view, UseCase scope, UseCase useCase, NavigationDelegate router, SelectBuilder invoker) {
        super(router, invoker);
        this.view = view;
        this.executor = invoker;
        this.scope = scope;
        this.useCase = useCase;
    }
}
