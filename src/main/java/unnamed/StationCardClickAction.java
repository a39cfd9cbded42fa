/*
 * Zero-argument callback for a station card click. When invoked, it fetches the fragment's
 * presenter, records the card click through navigator21, then selects the captured station and
 * passes openDetails on.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StationCardClickAction extends Lambda implements ResultSupplier {

    public final StationLocatorTabFragment viewModelProvider;
    public final StationViewModel station;
    public final boolean openDetails;

    public StationCardClickAction(StationLocatorTabFragment viewModelProvider, StationViewModel station, boolean openDetails) {
        super(0);
        this.viewModelProvider = viewModelProvider;
        this.station = station;
        this.openDetails = openDetails;
    }

    @Override
    public final Object invoke() {
        StationLocatorMapPresenter viewModel = viewModelProvider.getViewModel();
        StationViewModel station = this.station;
        Preconditions3.checkNotNullParameter(station, "station");
        // Tracking runs before selection, so the click is recorded even if selecting the station
        // throws.
        viewModel.navigator21.trackCardClick();
        viewModel.selectStation(station, this.openDetails);
        return UnitValue.INSTANCE;
    }
}
