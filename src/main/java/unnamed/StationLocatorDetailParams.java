/*
 * Holds a required station and a car-wash flag, and builds equals, hashCode and toString from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property station The station to be displayed.
 * @property isCarWash The value of whether the Station is a car wash or not.
 */
public final class StationLocatorDetailParams extends SsoWidgetState {

    public final StationViewModel station;
    public final boolean isCarWash;

    public StationLocatorDetailParams(StationViewModel station, boolean isCarWash) {
        super();
        // Throws before assignment if station is null, which is why hashCode calls
        // station.hashCode without a check.
        Intrinsics.checkNotNullParameter(station, "station");
        this.station = station;
        this.isCarWash = isCarWash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StationLocatorDetailParams)) {
            return false;
        } else {
            StationLocatorDetailParams that = (StationLocatorDetailParams)other;
            // Station equality is delegated to the station's own equals through areEqual.
            if (!Intrinsics.areEqual(this.station, that.station)) {
                return false;
            } else {
                return this.isCarWash == that.isCarWash;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.station.hashCode();

        // Example: the flag contributes Boolean.hashCode, 1231 for true or 1237 for false, added
        // to the station's hash times 31.
        result = result * 31 + Boolean.hashCode(this.isCarWash);
        return result;
    }

    @Override
    public final String toString() {
        return "StationLocatorDetailParams(station=" + this.station + ", isCarWash=" + this.isCarWash + ")";
    }
}
