/*
 * Argument builder for the station detail screen: it captures one StationViewModel and wraps it in
 * StationLocatorDetailParams with the flag set to true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToStationDetailAction extends Lambda implements ValueCallback3 {
    public final StationViewModel station;

    public GoToStationDetailAction(StationViewModel issueReport) {
        super(1);
        this.station = issueReport;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        // The receiver is only null-checked; the captured station is the only input to the result.
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        return new StationLocatorDetailParams(this.station, true);
    }
}
