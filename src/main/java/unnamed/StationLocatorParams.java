/*
 * Immutable state of a station locator screen. It holds an optional station or list of stations, a
 * lite-mode flag with its amenity filter, the user's input and location, the closest station id
 * and a car wash flag. Equality, hashing and the text form cover all eight fields in declaration
 * order. Both constructors leave station, stations and currentInput null.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;

import java.util.List;

public final class StationLocatorParams extends SsoWidgetState {
    public final Station station;
    public final List<Station> stations;
    public final boolean isStationLocatorLite;
    public final String currentInput;
    public final Location2 currentLocation;
    public final String closestStationId;
    public final List<? extends Amenity> stationLocationLiteAmenityFilter;
    public final boolean isCarWash;

    public StationLocatorParams() {
        // Mask 255 has every bit the other constructor checks (4, 16, 32, 64 and 128). All passed
        // arguments are therefore replaced, and every field ends up null or false.
        this(false, null, null, null, false, 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationLocatorParams)) {
            return false;
        }
        StationLocatorParams other = (StationLocatorParams) obj;
        // The six reference fields are compared through Preconditions3.areEqual, and the two flags
        // with a direct comparison.
        if (!Preconditions3.areEqual(this.station, other.station)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.stations, other.stations)) {
            return false;
        }
        if (this.isStationLocatorLite != other.isStationLocatorLite) {
            return false;
        }
        if (!Preconditions3.areEqual(this.currentInput, other.currentInput)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.currentLocation, other.currentLocation)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.closestStationId, other.closestStationId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.stationLocationLiteAmenityFilter, other.stationLocationLiteAmenityFilter)) {
            return false;
        }
        return this.isCarWash == other.isCarWash;
    }

    @Override
    public final int hashCode() {
        Station station = this.station;
        int i2 = 0;
        // Each field feeds a chain that adds its hash, using 0 for null, and then multiplies the
        // running total by 31 before the next field.
        int hashCode = (station == null ? 0 : station.hashCode()) * 31;
        List<Station> list = this.stations;
        // The lite flag is folded in by BooleanHashHelper.combine, which is given the running
        // total multiplied by 31 and a multiplier of 31.
        int a2 = BooleanHashHelper.combine((hashCode + (list == null ? 0 : list.hashCode())) * 31, 31, this.isStationLocatorLite);
        String str = this.currentInput;
        int hashCode2 = (a2 + (str == null ? 0 : str.hashCode())) * 31;
        Location2 location2 = this.currentLocation;
        int hashCode3 = (hashCode2 + (location2 == null ? 0 : location2.hashCode())) * 31;
        String str2 = this.closestStationId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<? extends Amenity> list2 = this.stationLocationLiteAmenityFilter;
        if (list2 != null) {
            i2 = list2.hashCode();
        }
        int i4 = (hashCode4 + i2) * 31;
        // The car wash flag is added last without a further multiply. It adds Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        return i4 + Boolean.hashCode(this.isCarWash);
    }

    @Override
    public final String toString() {
        // The default instance prints as StationLocatorParams(station=null, stations=null,
        // isStationLocatorLite=false, and so on through isCarWash=false).
        StringBuilder r = new StringBuilder("StationLocatorParams(station=");
        r.append(this.station);
        r.append(", stations=");
        r.append(this.stations);
        r.append(", isStationLocatorLite=");
        r.append(this.isStationLocatorLite);
        r.append(", currentInput=");
        r.append(this.currentInput);
        r.append(", currentLocation=");
        r.append(this.currentLocation);
        r.append(", closestStationId=");
        r.append(this.closestStationId);
        r.append(", stationLocationLiteAmenityFilter=");
        r.append(this.stationLocationLiteAmenityFilter);
        r.append(", isCarWash=");
        r.append(this.isCarWash);
        r.append(')');
        return r.toString();
    }

    /**
     * Each bit of mask replaces one argument with its default: 4 the lite flag, 16 the location, 32
     * the closest station id, 64 the amenity filter, 128 the car wash flag. station, stations and
     * currentInput are always null.
     */
    public StationLocatorParams(boolean isStationLocatorLite, Location2 currentLocation, String closestStationId, List stationLocationLiteAmenityFilter, boolean isCarWash, int mask) {
        // Each argument is overwritten before assignment, so a field gets either the caller's
        // value or the default. Mask 16 alone, for example, clears only the location and keeps the
        // other four arguments.
        isStationLocatorLite = (mask & 4) != 0 ? false : isStationLocatorLite;
        currentLocation = (mask & 16) != 0 ? null : currentLocation;
        closestStationId = (mask & 32) != 0 ? null : closestStationId;
        stationLocationLiteAmenityFilter = (mask & 64) != 0 ? null : stationLocationLiteAmenityFilter;
        isCarWash = (mask & 128) != 0 ? false : isCarWash;
        this.station = null;
        this.stations = null;
        this.isStationLocatorLite = isStationLocatorLite;
        this.currentInput = null;
        this.currentLocation = currentLocation;
        this.closestStationId = closestStationId;
        this.stationLocationLiteAmenityFilter = stationLocationLiteAmenityFilter;
        this.isCarWash = isCarWash;
    }
}
