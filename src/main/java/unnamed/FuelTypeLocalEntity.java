package unnamed;

import com.telnono.fireblade.domain.model.stations.FuelType;

/**
 * A configured fuel type as the memory content source wraps it (declared nowhere; written from
 * DynamicConfigFaqsRepository, as AmenityLocalEntity wraps an amenity).
 */
public final class FuelTypeLocalEntity {

    public final FuelType fuelType;

    public FuelTypeLocalEntity(FuelType fuelType) {
        this.fuelType = fuelType;
    }
}
