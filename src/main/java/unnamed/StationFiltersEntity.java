package unnamed;

import java.util.List;

/**
 * The station locator filters as saved together: chosen amenities and fuel types, and the shell
 * card and vehicle filters (null when not set).
 */
public final class StationFiltersEntity {
    public final List<AmenityEntity> amenities;
    public final List<FuelTypeEntity> fuelTypes;
    public final ShellCardFilterEntity shellCardFilter;
    public final VehicleFilterEntity vehicleFilter;

    public StationFiltersEntity(List<AmenityEntity> amenities, List<FuelTypeEntity> fuelTypes, ShellCardFilterEntity shellCardFilter, VehicleFilterEntity vehicleFilter) {
        this.amenities = amenities;
        this.fuelTypes = fuelTypes;
        this.shellCardFilter = shellCardFilter;
        this.vehicleFilter = vehicleFilter;
    }
}
