package unnamed;

import java.util.List;

/**
 * The app's content store: the FAQs (general and car wash) kept in the database, and the station
 * filter parts kept in memory. Two bindings exist (contentDatabaseDataSourceInstance,
 * contentMemoryDataSourceInstance).
 */
public interface ContentDataSource {
    List<Faq> getGeneralFaqs();

    List<Faq> getCarWashFaqs();

    void saveFaqs(List<Faq> faqs);

    void setFaqs(List<Faq> faqs);

    void clearGeneralFaqs();

    VehicleFilterEntity getVehicle();

    List<AmenityEntity> getAmenities();

    List<FuelTypeEntity> getFuels();

    StationFiltersEntity getFilters();

    void setFilters(StationFiltersEntity filters);

    ShellCardFilterEntity getShellCard();
}
