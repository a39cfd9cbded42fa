/*
 * Zero-argument callback that applies a province-stations result to CarWashPaymentPresenter. A
 * failure, or a result with no taxes, shows the empty state and a determine_tax_rate_error.
 * Otherwise the stations go to the navigator, the nearest-station flag is set, and any stored
 * lastResult is then handled.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DetermineTaxRateAction extends Lambda implements NoArgFunction {
    public final Result<ProvinceStations> result;
    public final CarWashPaymentPresenter presenter;

    public DetermineTaxRateAction(CarWashPaymentPresenter presenter, Result result) {
        super(0);
        this.result = result;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Result<ProvinceStations> result = this.result;
        CarWashPaymentPresenter presenter = this.presenter;
        if (!(result instanceof Success) || ((ProvinceStations) ((Success) result).data).taxes.isEmpty()) {
            presenter.view.showEmptyState();
            BeaconCarWashError error = new BeaconCarWashError("determine_tax_rate_error", null, null);
            presenter.navigator.showError(error);
        } else {
            presenter.navigator.setProvinceStations((ProvinceStations) ((Success) result).data);
            // Set before the replay below, so the handler runs with the flag already true.
            presenter.isNearestStationLoaded = true;
            Result lastResult = presenter.lastResult;
            if (lastResult != null) {
                CarWashPaymentPresenter.handleNearestStationResult(presenter, lastResult);
            }
        }
        return UnitValue.INSTANCE;
    }
}
