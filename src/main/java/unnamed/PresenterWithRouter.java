package unnamed;

/**
 * The EV is-here screen's presenter: it tracks the screen when shown and sends the driver on by the
 * card chosen, through the navigator's DialogCallback.
 */
public final class PresenterWithRouter extends BasePresenter<DialogCallback> {

    public final StatusCallback controller;
    public final EvIsHereParams view;
    public final DialogCallback dialogCallback;

    @Override
    public final void onResume() {
        this.controller.onComplete2();
    }

    public PresenterWithRouter(EvIsHereParams view, StatusCallback controller, EvIsHereNavigator appNavigator, ErrorReporter errorReporter) {
        super(appNavigator, errorReporter);
        this.view = view;
        this.controller = controller;
        this.dialogCallback = appNavigator;
    }

    /** The fuel driver card: on to the home screen with the params' payment method. */
    public final void onFuelDriverButtonClicked() {
        // With no params, the payment method is null and a new session is made.
        dialogCallback.onResult(view != null ? view.getPaymentMethod() : null, view != null ? view.getShouldCreateNew() : true);
    }

    /** The EV driver card: on to the EV home screen. */
    public final void onEvDriverButtonClicked() {
        dialogCallback.onCancel();
    }
}
