/*
 * One-argument lambda used as a goToScreen block. It checks that the receiver is not null, then
 * returns StationLocatorDetailParams for the captured station with the flag set to true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StationDetailRouteInvoker extends Lambda implements ValueCallback3 {
    public final StationViewModel stationViewModel;

    public StationDetailRouteInvoker(StationViewModel stationViewModel) {
        super(1);
        this.stationViewModel = stationViewModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
        return new StationLocatorDetailParams(stationViewModel, true);
    }
}
