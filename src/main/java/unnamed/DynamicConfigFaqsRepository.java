/*
 * Serves station-locator filter data read from a dynamic configuration: amenity and fuel id lists
 * become entities, and two config switches decide whether the vehicle filter and the partner-card
 * filter exist. The configuration is fetched through configLazy, which hands this Koin component
 * to DynamicConfigInitializer on first use. Saved filters live in a static field, so all instances
 * share them. Koin lookups go to the global Koin instance.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Station data source that reads amenities, fuels and filter switches from the dynamic
 * configuration. Every FAQ operation throws UnsupportedOperationException because FAQs are kept in
 * a separate database data source. (This version's memory ContentDataSource, contentMemoryDataSourceInstance:
 * another version's StationsLocalDataSource members carry this version's names and entities.)
 */
public final class DynamicConfigFaqsRepository implements ContentDataSource, KoinComponent {
    /**
     * Static: every instance reads and writes this one value, and it stays null until setFilters
     * is called.
     */
    public static StationFiltersEntity filters;
    /**
     * Uses the synchronized lazy mode, so concurrent first reads are coordinated; each getter
     * casts the value to DynamicConfigurationContract.
     */
    public final LazyValue configLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DynamicConfigInitializer(this));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final List<Faq> getGeneralFaqs() {
        throw new UnsupportedOperationException("Faqs are managed by database data source");
    }

    @Override
    public final VehicleFilterEntity getVehicle() {
        DynamicConfigurationContract config = (DynamicConfigurationContract) configLazy.getValue();
        // A null result means the configuration switch is off, not that a lookup failed.
        return (config.getStationLocator().getShowAvailableVehicleTypesFilter() ? new VehicleFilterEntity("truck supported") : null);
    }

    @Override
    public final List<AmenityEntity> getAmenities() {
        DynamicConfigurationContract config = (DynamicConfigurationContract) this.configLazy.getValue();
        Iterable availableAmenities = config.getStationLocator().getAvailableAmenities();
        ArrayList<AmenityLocalEntity> amenities = new ArrayList<>();
        // Ids with no matching Amenity are skipped, so the output can be shorter than the config
        // list; for ids [3, 999] with no amenity 999, only the amenity for 3 comes out.
        for (Number number : (Iterable<Number>) availableAmenities) {
            // The long is narrowed to int below, so out-of-range ids wrap: 4294967297 becomes 1.
            long i = number.longValue();
            Amenity.Companion companion = Amenity.Companion;
            Amenity amenity = companion.findByAmenityId((int) i);
            AmenityLocalEntity amenityWrapper = (amenity != null ? new AmenityLocalEntity(amenity) : null);
            if (amenityWrapper != null) amenities.add(amenityWrapper);
        }
        // Second pass keeps only each amenity's id, so callers get plain id entities rather than
        // Amenity values.
        ArrayList<AmenityEntity> result = new ArrayList<>(CollectionUtils.sizeOrDefault(amenities));
        for (AmenityLocalEntity it : amenities) {
            Preconditions3.checkNotNullParameter(it, "<this>");
            result.add(new AmenityEntity(it.amenity.getAmenityId()));
        }
        return result;
    }

    @Override
    public final void setFaqs(List<Faq> faqs) {
        Preconditions3.checkNotNullParameter(faqs, "faqs");
        throw new UnsupportedOperationException("Faqs are managed by database data source");
    }

    @Override
    public final List<Faq> getCarWashFaqs() {
        throw new UnsupportedOperationException("Faqs are managed by database data source");
    }

    @Override
    public final void clearGeneralFaqs() {
        throw new UnsupportedOperationException("Faqs are managed by database data source");
    }

    @Override
    public final List<FuelTypeEntity> getFuels() {
        DynamicConfigurationContract config = (DynamicConfigurationContract) this.configLazy.getValue();
        Iterable availableFuels = config.getStationLocator().getAvailableFuels();
        ArrayList<FuelTypeLocalEntity> fuelTypes = new ArrayList<>();
        // Same filter-then-map as getAmenities: ids that FuelType.Companion cannot find are
        // dropped, and the long-to-int narrowing wraps in the same way.
        for (Number number : (Iterable<Number>) availableFuels) {
            long i = number.longValue();
            FuelType.Companion companion = FuelType.Companion;
            FuelType fuelType = companion.findByFuelId((int) i);
            FuelTypeLocalEntity fuelTypeWrapper = (fuelType != null ? new FuelTypeLocalEntity(fuelType) : null);
            if (fuelTypeWrapper != null) fuelTypes.add(fuelTypeWrapper);
        }
        // Only the fuel id survives this pass into each FuelTypeEntity.
        ArrayList<FuelTypeEntity> result = new ArrayList<>(CollectionUtils.sizeOrDefault(fuelTypes));
        for (FuelTypeLocalEntity it : fuelTypes) {
            Preconditions3.checkNotNullParameter(it, "<this>");
            result.add(new FuelTypeEntity(it.fuelType.getFuelId()));
        }
        return result;
    }

    @Override
    public final StationFiltersEntity getFilters() {
        return filters;
    }

    @Override
    public final void setFilters(StationFiltersEntity filters) {
        // Writes the shared static field, so the new filters are seen through every instance.
        DynamicConfigFaqsRepository.filters = filters;
    }

    @Override
    public final ShellCardFilterEntity getShellCard() {
        DynamicConfigurationContract config = (DynamicConfigurationContract) this.configLazy.getValue();
        // The partner-card filter exists only while its config switch is on; otherwise callers get
        // null.
        return (config.getStationLocator().getShowPartnersStationsFilter() ?
                new ShellCardFilterEntity("euroShell card multi") : null);
    }

    @Override
    public final void saveFaqs(List<Faq> faqs) {
        Preconditions3.checkNotNullParameter(faqs, "faqs");
        throw new UnsupportedOperationException("Faqs are managed by database data source");
    }
}
