/*
 * Builds the destination for the station detail screen. It captures a station and a car wash flag,
 * and when invoked returns detail parameters made from them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StationDetailDestination extends Lambda implements ValueCallback3 {
    public final StationViewModel station;
    public final boolean isCarWash;

    public StationDetailDestination(StationViewModel station, boolean isCarWash) {
        super(1);
        this.station = station;
        this.isCarWash = isCarWash;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked, and the parameters come solely from the captured
        // fields.
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return new StationLocatorDetailParams(this.station, this.isCarWash);
    }
}
