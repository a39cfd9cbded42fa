package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The car wash home's session result (ActionHandler4's variant 0, the one case of that lambda the car wash home tab
 * uses, as its own class). On success it loads the washes, or, if location is off, shows the washes card's
 * placeholder; on failure the placeholder too (the other version's navigator dismissed, which this version's router
 * has no counterpart of).
 */
public final class CarWashSessionResultHandler extends Lambda implements ValueCallback3 {
    public final CarWashSubscriptionPresenter target;

    public CarWashSessionResultHandler(CarWashSubscriptionPresenter target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Result it = (Result) obj;
        CarWashSubscriptionPresenter carWashSubscriptionPresenter = this.target;
        BottomNavView bottomNavView = carWashSubscriptionPresenter.view;
        if (it instanceof Success) {
            carWashSubscriptionPresenter.pendingDialogShown = true;
            // The view is ready for the washes when location is on (isEnabled: a location permission granted).
            if (bottomNavView.isEnabled()) {
                // The params are assigned to the use case before execute, so this request runs with them.
                UseCase useCase = carWashSubscriptionPresenter.locationRequest;
                useCase.params = new LoadParams(true, true, true, false);
                LocationRequestCallback locationRequestCallback = new LocationRequestCallback(carWashSubscriptionPresenter);
                carWashSubscriptionPresenter.invoker.execute(useCase, locationRequestCallback);
            } else {
                // When the view is not ready, the placeholder is shown with an empty list, and no
                // request is made.
                bottomNavView.addTabListener(new MiniListViewState(new MiniListAdapterViewModel(new ArrayList())));
            }
        } else {
            bottomNavView.addTabListener(new MiniListViewState(new MiniListAdapterViewModel(new ArrayList())));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The washes' result (declared nowhere; written from the handler above and the screen's reads): the washes
     * (single washes, flex washes and 30-day passes) as the "Your washes" card's rows, their count the presenter's
     * lastResultCode; a failure leaves the placeholder.
     */
    public static final class LocationRequestCallback extends Lambda implements ValueCallback3 {
        public final CarWashSubscriptionPresenter presenter;

        public LocationRequestCallback(CarWashSubscriptionPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public final Object invoke(Object obj) {
            Result result = (Result) obj;
            if (result instanceof Success) {
                BalanceWrapper balance = (BalanceWrapper) ((Success) result).data;
                ArrayList rows = new ArrayList();
                for (List washes : new List[]{balance.singleWashes, balance.flexWashes, balance.thirtyDayPasses}) {
                    if (washes == null) {
                        continue;
                    }
                    for (Object item : washes) {
                        rows.add(new LoyaltyRow(null, ((BeaconCarWashItem) item).name, null, null, 25));
                    }
                }
                presenter.lastResultCode = rows.size();
                presenter.balance = balance;
                presenter.view.setTabListener(new MiniListViewState(new MiniListAdapterViewModel(rows)));
            } else {
                presenter.view.addTabListener(new MiniListViewState(new MiniListAdapterViewModel(new ArrayList())));
            }
            return UnitValue.INSTANCE;
        }
    }
}
