package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Logs the route event and navigates to the station of the given state, when one is present.
 *
 * @param params the state params containing the station.
 * @param owner the screen that provides the view model.
 *
 */
public final class RouteNavigationAction extends Lambda implements ResultSupplier {
    public final CarWashFragment owner;

    public final HomeHeaderState params;

    public RouteNavigationAction(CarWashFragment carWashFragment, HomeHeaderState homeHeaderState) {
        super(0);
        this.owner = carWashFragment;
        this.params = homeHeaderState;
    }

    @Override
    public final Object invoke() {
        CarWashSubscriptionPresenter viewModel = this.owner.getViewModel();
        StationViewModel station = this.params.station;

        // With no station, nothing is logged and no navigation happens; the unit value is still
        // returned.
        if (station != null) {
            viewModel.analytics.trackCarWashHomeCta("Route");
            // This version's router navigates to the station's coordinates.
            viewModel.router.moveCamera(station.latitude, station.longitude);
        }

        return UnitValue.INSTANCE;
    }

}
