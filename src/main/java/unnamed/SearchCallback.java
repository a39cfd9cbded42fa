package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's location read (the USA), the home's case 3 of the listed ResultHandlerLambda: the local offers go (they
 * need the static configuration's local offers distance and category, which this version's Loyalty lacks), and a
 * location hides the location card; without one the card shows for a missing permission or a disabled location (then
 * an inaccurate fix asks the precise permission, the card's own request), else it goes. The error cases follow the
 * enum's order.
 */
public final class SearchCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public SearchCallback(HomePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result2 = (Result) obj;
        HomePresenter homePresenter = this.presenter;
        homePresenter.view.showPurchaseSuccess();
        if (result2 instanceof NoLocationError) {
            final LocationError locationError = ((NoLocationError) result2).locationError;
            switch (locationError) {
                case NO_PERMISSION_FOR_LOCATION:
                case LOCATION_NOT_ENABLED: {
                    homePresenter.view.hideLoading();
                    homePresenter.hasPendingRefresh = true;
                    break;
                }
                case LOCATION_NOT_ACURATE: {
                    if (homePresenter.hasPendingRefresh) {
                        homePresenter.view.hideBadge();
                        homePresenter.hasPendingRefresh = false;
                        break;
                    }
                    homePresenter.view.hideLoading();
                    break;
                }
                default: {
                    homePresenter.view.showSummary();
                    break;
                }
            }
            // The last location error is kept on the presenter for later use.
            homePresenter.locationError = locationError;
        } else {
            homePresenter.view.showSummary();
        }
        return UnitValue.INSTANCE;
    }
}
