/*
 * Immutable serializable value for a fuel station. The constructor only stores its fourteen
 * fields. copy derives a new station in which four of those fields may be replaced. equals,
 * hashCode and toString cover every field, so adding a field means changing all four members.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.domain.model.stations.StationTypes;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A fuel station as the station locator and payments show it. distanceInfo is set once the route
 * to the station is known, washingIsAvailable once the car wash at the station has been asked.
 */
public final class Station implements Serializable {
    public final String id;
    public final StationTypes stationType;
    public final String name;
    public final String addressLine;
    public final Address address;
    public final String phone;
    public final List<Amenity> amenities;
    public final List<FuelType> fuelTypes;
    public final double latitude;
    public final double longitude;
    public final String storeId;
    public final String country;
    /**
     * May be null. It takes part in equals and hashCode, so the same station before and after its
     * distance is set compares unequal.
     */
    public final TravelInfo distanceInfo;
    /**
     * Boxed, so null is a third value apart from true and false; Objects.equals treats two nulls
     * as equal.
     */
    public final Boolean washingIsAvailable;

    public Station(String id, StationTypes stationType, String name, String addressLine, Address address, String phone,
                   List<Amenity> amenities, List<FuelType> fuelTypes, double latitude, double longitude, String storeId,
                   String country, TravelInfo distanceInfo, Boolean washingIsAvailable) {
        this.id = id;
        this.stationType = stationType;
        this.name = name;
        this.addressLine = addressLine;
        this.address = address;
        this.phone = phone;
        this.amenities = amenities;
        this.fuelTypes = fuelTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeId = storeId;
        this.country = country;
        this.distanceInfo = distanceInfo;
        this.washingIsAvailable = washingIsAvailable;
    }

    /**
     * A copy with new amenities, fuel types, distance and car wash availability; a bit of mask set
     * keeps the station's own value of that field (bit 6 amenities, 7 fuel types, 12 distance, 13 car
     * wash).
     */
    public static Station copy(Station station, List<Amenity> amenities, List<FuelType> fuelTypes, TravelInfo distanceInfo,
                               Boolean washingIsAvailable, int mask) {
        // Each mask bit keeps the source station's value; a clear bit takes the argument. For
        // example, mask 4160 (64 + 4096) keeps the amenities and the distance but takes the passed
        // fuelTypes and washingIsAvailable. With mask 0 all four arguments are used, so passing
        // null there stores null. The other ten fields always come from station.
        return new Station(station.id, station.stationType, station.name, station.addressLine, station.address, station.phone,
                (mask & 64) != 0 ? station.amenities : amenities,
                (mask & 128) != 0 ? station.fuelTypes : fuelTypes,
                station.latitude, station.longitude, station.storeId, station.country,
                (mask & 4096) != 0 ? station.distanceInfo : distanceInfo,
                (mask & 8192) != 0 ? station.washingIsAvailable : washingIsAvailable);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Station)) {
            return false;
        }
        Station o = (Station) other;
        // The coordinates go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
        // unlike ==. stationType is compared with ==, by identity.
        return Objects.equals(id, o.id) && stationType == o.stationType && Objects.equals(name, o.name)
                && Objects.equals(addressLine, o.addressLine) && Objects.equals(address, o.address)
                && Objects.equals(phone, o.phone) && Objects.equals(amenities, o.amenities)
                && Objects.equals(fuelTypes, o.fuelTypes) && Double.compare(latitude, o.latitude) == 0
                && Double.compare(longitude, o.longitude) == 0 && Objects.equals(storeId, o.storeId)
                && Objects.equals(country, o.country) && Objects.equals(distanceInfo, o.distanceInfo)
                && Objects.equals(washingIsAvailable, o.washingIsAvailable);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the doubles, and Double.hashCode agrees with the Double.compare test
        // in equals. Stations that are equal therefore hash alike.
        return Objects.hash(id, stationType, name, addressLine, address, phone, amenities, fuelTypes, latitude, longitude,
                storeId, country, distanceInfo, washingIsAvailable);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, matching the constructor's parameter order.
        return "Station(id=" + id + ", stationType=" + stationType + ", name=" + name + ", addressLine=" + addressLine
                + ", address=" + address + ", phone=" + phone + ", amenities=" + amenities + ", fuelTypes=" + fuelTypes
                + ", latitude=" + latitude + ", longitude=" + longitude + ", storeId=" + storeId + ", country=" + country
                + ", distanceInfo=" + distanceInfo + ", washingIsAvailable=" + washingIsAvailable + ')';
    }
}
