/*
 * Zero-argument action that passes the captured station and flag to the EV station locator view
 * model's selectStation.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StationSelector extends Lambda implements ResultSupplier {
    public final boolean isSelected;
    public final StationViewModel station;
    public final EvStationLocatorFragment fragment;

    public StationSelector(EvStationLocatorFragment fragment, StationViewModel station, boolean isSelected) {
        super(0);
        this.fragment = fragment;
        this.station = station;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke() {
        EvStationLocatorViewModel viewModel = this.fragment.getViewModel();
        // getClass() only dereferences the view model, so a null one fails here.
        viewModel.getClass();
        StationViewModel station = this.station;
        Preconditions3.checkNotNullParameter(station, "station");
        // The selection tracker is reset before each selection call.
        viewModel.selectionTracker.reset();
        viewModel.selectStation(station, this.isSelected);
        return UnitValue.INSTANCE;
    }
}
