/*
 * No-argument callback for a location card action. When the action carries a station, it passes
 * that station's latitude and longitude to the map screen router's near-location click. With no
 * station it does nothing, and it always returns the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements ResultSupplier {
    public final CardAction.LocationInRangeCardAction navigationEvent;
    public final SelectBalanceTypeFragment fragment;

    public NavigationAction(SelectBalanceTypeFragment selectBalanceTypeFragment, CardAction.LocationInRangeCardAction locationInRangeCardAction) {
        super(0);
        this.fragment = selectBalanceTypeFragment;
        this.navigationEvent = locationInRangeCardAction;
    }

    @Override
    public final Object invoke() {
        BaseRouterFragment viewModel = this.fragment.getViewModel();
        StationViewModel ghmGasStation = this.navigationEvent.station;
        if (ghmGasStation != null) {
            ((MapScreenCallbacks) viewModel.router).onClickNearLocation(ghmGasStation.latitude, ghmGasStation.longitude);
        }
        return UnitValue.INSTANCE;
    }
}
