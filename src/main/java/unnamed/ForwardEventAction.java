/*
 * A no-argument callback that passes the station from a location-in-range card action to the
 * owning fragment's view model router as the selected item. It returns Unit whether or not there
 * was a station.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ForwardEventAction extends Lambda implements ResultSupplier {
    public final SelectBalanceTypeFragment owner;
    public final CardAction.LocationInRangeCardAction event;

    public ForwardEventAction(SelectBalanceTypeFragment selectBalanceTypeFragment, CardAction.LocationInRangeCardAction locationInRangeCardAction) {
        super(0);
        this.owner = selectBalanceTypeFragment;
        this.event = locationInRangeCardAction;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched on each invocation rather than captured, so the callback uses
        // whatever view model the fragment holds when it fires.
        BaseRouterFragment baseRouterFragment = this.owner.getViewModel();
        StationViewModel issueReport = this.event.station;
        if (issueReport != null) {
            ((SelectionListener) baseRouterFragment.router).onItemSelected(issueReport);
            return UnitValue.INSTANCE;
        }
        baseRouterFragment.getClass();
        return UnitValue.INSTANCE;
    }
}
