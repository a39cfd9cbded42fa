/*
 * Argument lambda for goToScreen: after a null check on its receiver, invoke returns the
 * EvStationLocatorDetailParams stored at construction, unchanged, for the station detail screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvStationDetailArgs extends Lambda implements ValueCallback3 {
    public final EvStationLocatorDetailParams params;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
        return this.params;
    }

    public EvStationDetailArgs(EvStationLocatorDetailParams evStationLocatorDetailParams) {
        super(1);
        this.params = evStationLocatorDetailParams;
    }
}
