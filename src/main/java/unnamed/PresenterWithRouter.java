package unnamed;

/**
 * Presenter holding the view, a router and a controller it reports to.
 */
public final class PresenterWithRouter extends BasePresenter<DialogCallback> {

    public final StatusCallback controller;
    public final NavigationAction view;
    public final AvailabilityRequestHandler router;

    @Override
    public final void onResume() {
        this.controller.onComplete2();
    }

    public PresenterWithRouter(NavigationAction view, AvailabilityRequestHandler router, StatusCallback controller, AppNavigator3 appNavigator, ErrorReporter errorReporter) {
        super(appNavigator, errorReporter);
        this.view = view;
        this.router = router;
        this.controller = controller;
    }
}
