/*
 * Builds the destination for the station list screen. It captures the stations and two flags, and
 * when invoked returns list data made from them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class StationListDestination extends Lambda implements ValueCallback3 {
    public final List<StationViewModel> stations;
    public final boolean isCarWash;
    public final boolean findCarWash;

    public StationListDestination(List<StationViewModel> stations, boolean isCarWash, boolean findCarWash) {
        super(1);
        this.stations = stations;
        this.isCarWash = isCarWash;
        // StationLocatorNavigator.showStationList passes its isInRoute argument into this field.
        this.findCarWash = findCarWash;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked and is otherwise unused.
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return new StationListData(this.stations, this.isCarWash, this.findCarWash);
    }
}
