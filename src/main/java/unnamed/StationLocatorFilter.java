/*
 * A serializable set of station search criteria: required amenity and fuel lists, plus optional
 * shell card and vehicle filters that can be reassigned. Equality and hashing cover all four
 * fields. Since shellCard and vehicle can change after construction, the hash of an instance
 * already stored in a hashed collection can change too.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StationLocatorFilter implements Serializable {
    public final List<Amenity> amenities;
    public final List<FuelType> fuels;
    /**
     * Both may be null and, unlike the lists, can be replaced after construction.
     */
    public ShellCardFilter shellCard;
    public VehicleFilter vehicle;

    public StationLocatorFilter(List<Amenity> amenities, List<FuelType> fuels, ShellCardFilter shellCardFilter, VehicleFilter vehicleFilter) {
        Intrinsics.checkNotNullParameter(amenities, "amenities");
        Intrinsics.checkNotNullParameter(fuels, "fuels");
        this.amenities = amenities;
        this.fuels = fuels;
        this.shellCard = shellCardFilter;
        this.vehicle = vehicleFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationLocatorFilter)) {
            return false;
        }
        StationLocatorFilter other = (StationLocatorFilter) obj;
        if (!Intrinsics.areEqual(this.amenities, other.amenities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuels, other.fuels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shellCard, other.shellCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicle, other.vehicle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The amenity hash times 31 is mixed with the fuel list. Next, the shell card's text hash
        // is added, or 0 when there is no shell card, and the sum is multiplied by 31. Finally the
        // vehicle's text hash is added, or 0 when there is no vehicle.
        int combinedHash = HashCodeHelper.mix(this.amenities.hashCode() * 31, 31, this.fuels);
        ShellCardFilter shellCardFilter = this.shellCard;
        int hash = (combinedHash + (shellCardFilter == null ? 0 : shellCardFilter.text.hashCode())) * 31;
        VehicleFilter vehicleFilter = this.vehicle;
        return hash + (vehicleFilter != null ? vehicleFilter.text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ShellCardFilter shellCardFilter = this.shellCard;
        VehicleFilter vehicleFilter = this.vehicle;
        // Each filter is printed through its own toString, and a null filter prints as null.
        return "StationLocatorFilter(amenities=" + this.amenities + ", fuels=" + this.fuels + ", shellCard=" + shellCardFilter + ", vehicle=" + vehicleFilter + ")";
    }
}
