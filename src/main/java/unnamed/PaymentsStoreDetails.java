package unnamed;

import java.util.List;

/**
 * The domain form of a store's payment details (declared nowhere in the sources; written from its callers):
 * DomainMappers.toOrderModel builds it from UsPaymentsStoreDetails, FetchPaymentDetailsUseCase hands it on,
 * and the payments presenter reads the car washes, the pump count and the unavailable pumps.
 */
public final class PaymentsStoreDetails {
    public final AddressModel address;
    public final CarWashDetails carWashDetails;
    public final GeoLocation geoLocation;
    public final boolean isFullService;
    public final MobilePaymentStatus mobilePaymentStatus;
    public final int numberOfPumps;
    public final List<String> services;
    public final boolean sitePasscodeEnforced;
    public final String storeId;
    public final String storeName;
    public final String tenantId;
    public final String tenantName;
    public final List<Integer> unavailablePumps;

    public PaymentsStoreDetails(AddressModel address, CarWashDetails carWashDetails, GeoLocation geoLocation, boolean isFullService, MobilePaymentStatus mobilePaymentStatus, int numberOfPumps, List<String> services, boolean sitePasscodeEnforced, String storeId, String storeName, String tenantId, String tenantName, List<Integer> unavailablePumps) {
        this.address = address;
        this.carWashDetails = carWashDetails;
        this.geoLocation = geoLocation;
        this.isFullService = isFullService;
        this.mobilePaymentStatus = mobilePaymentStatus;
        this.numberOfPumps = numberOfPumps;
        this.services = services;
        this.sitePasscodeEnforced = sitePasscodeEnforced;
        this.storeId = storeId;
        this.storeName = storeName;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.unavailablePumps = unavailablePumps;
    }
}
