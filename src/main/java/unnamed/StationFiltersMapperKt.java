/*
 * Converts a stored station filter entity into a domain StationLocatorFilter. Amenity and fuel
 * type ids are looked up through their domain companions, and ids with no match are dropped
 * silently, so the output lists can be shorter than the input. The optional shell card and vehicle
 * filters keep only their text and stay null when absent.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.util.ArrayList;

public final class StationFiltersMapperKt {
    public static final StationLocatorFilter toStationFilters(StationFiltersEntity stationFilterEntity) {
        ArrayList<Amenity> amenities = new ArrayList<>();
        for (AmenityEntity amenityEntity : stationFilterEntity.amenities) {
            Preconditions3.checkNotNull(amenityEntity, "<this>");
            Amenity.Companion.getClass();
            // A null lookup result means the id is unknown; such entries are skipped instead of
            // failing the whole mapping.
            Amenity amenityFindByAmenityId = Amenity.Companion.findByAmenityId(amenityEntity.amenityId);
            if (amenityFindByAmenityId != null) {
                amenities.add(amenityFindByAmenityId);
            }
        }
        ListUtils.finalizeList(amenities);
        ArrayList<FuelType> fuelTypes = new ArrayList<>();
        for (FuelTypeEntity fuelTypeEntity : stationFilterEntity.fuelTypes) {
            Preconditions3.checkNotNull(fuelTypeEntity, "<this>");
            FuelType.Companion.getClass();
            FuelType fuelTypeFindByFuelId = FuelType.Companion.findByFuelId(fuelTypeEntity.fuelTypeId);
            if (fuelTypeFindByFuelId != null) {
                fuelTypes.add(fuelTypeFindByFuelId);
            }
        }
        ListUtils.finalizeList(fuelTypes);
        ShellCardFilterEntity shellCardFilter = stationFilterEntity.shellCardFilter;
        // Null entity filters map to null domain filters.
        ShellCardFilter shellCardFilter2 = shellCardFilter != null ? new ShellCardFilter(shellCardFilter.text) : null;
        VehicleFilterEntity vehicleFilter = stationFilterEntity.vehicleFilter;
        return new StationLocatorFilter(amenities, fuelTypes, shellCardFilter2, vehicleFilter != null ? new VehicleFilter(vehicleFilter.text) : null);
    }
}
