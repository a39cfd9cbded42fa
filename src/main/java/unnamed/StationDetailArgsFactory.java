/*
 * A one-argument function that captures a station and a car wash flag. Each invocation returns a
 * new StationLocatorDetailParams built from them, and the receiver is only null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationDetailArgsFactory extends Lambda implements Function1 {

    public StationDetailArgsFactory(StationViewModel routeEvent, boolean isCarWash) {
        super(1);
        this.station = routeEvent;
        this.isCarWash = isCarWash;
    }

    public final StationViewModel station;

    public final boolean isCarWash;

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is never read after this check; only its non-null status matters.
        Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
        return new StationLocatorDetailParams(this.station, this.isCarWash);
    }

}
