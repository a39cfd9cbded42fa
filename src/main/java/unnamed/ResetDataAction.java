/*
 * Zero-argument callback, declared with arity 0, that resets the host fragment's view model data
 * using the captured request and returns the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResetDataAction extends Lambda implements ResultSupplier {
    public final StationLocatorTabFragment host;
    public final StationViewModel request;

    public ResetDataAction(StationLocatorTabFragment stationlocatorfragment2, StationViewModel stationFilterRequest) {
        super(0);
        this.host = stationlocatorfragment2;
        this.request = stationFilterRequest;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        this.host.getViewModel().resetData(this.request);
        return UnitValue.INSTANCE;
    }
}
