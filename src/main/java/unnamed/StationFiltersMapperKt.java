package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.util.ArrayList;

public final class StationFiltersMapperKt {
    /**
     * Converts stored filters into domain filters. Ids with no known amenity or fuel type are
     * dropped silently, so the output lists can be shorter than the input lists.
     */
    public static final StationLocatorFilter toStationFilters(StationFiltersEntity stationFilterEntity) {
        ArrayList<Amenity> arrayList = new ArrayList<>();
        for (AmenityEntity amenityEntity : stationFilterEntity.amenities) {
            Preconditions3.checkNotNull(amenityEntity, "<this>");
            Amenity.Companion.getClass();
            Amenity amenityFindByAmenityId = Amenity.Companion.findByAmenityId(amenityEntity.amenityId);
            if (amenityFindByAmenityId != null) {
                arrayList.add(amenityFindByAmenityId);
            }
        }
        // Completes the list before it is handed to the filter.
        ListUtils.finalizeList(arrayList);
        ArrayList<FuelType> arrayList2 = new ArrayList<>();
        for (FuelTypeEntity fuelTypeEntity : stationFilterEntity.fuelTypes) {
            Preconditions3.checkNotNull(fuelTypeEntity, "<this>");
            FuelType.Companion.getClass();
            FuelType fuelTypeFindByFuelId = FuelType.Companion.findByFuelId(fuelTypeEntity.fuelTypeId);
            if (fuelTypeFindByFuelId != null) {
                arrayList2.add(fuelTypeFindByFuelId);
            }
        }
        ListUtils.finalizeList(arrayList2);
        ShellCardFilterEntity shellCardFilter = stationFilterEntity.shellCardFilter;
        // A missing shell card filter or vehicle filter stays null and is not replaced by an empty
        // filter.
        ShellCardFilter shellCardFilter2 = shellCardFilter != null ? new ShellCardFilter(shellCardFilter.text) : null;
        VehicleFilterEntity vehicleFilter = stationFilterEntity.vehicleFilter;
        return new StationLocatorFilter(arrayList, arrayList2, shellCardFilter2, vehicleFilter != null ? new VehicleFilter(vehicleFilter.text) : null);
    }
}
