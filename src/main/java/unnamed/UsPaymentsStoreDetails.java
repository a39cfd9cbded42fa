/*
 * Immutable value holder for one store's payment details: address, car wash and location data,
 * pump count and unavailable pumps, service names, and store and tenant identity. equals compares
 * every field, and hashCode folds those same fields, so any new field has to go into both to keep
 * them consistent.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class UsPaymentsStoreDetails {
    public final USPaymentsAddress address;
    public final StoreCarWashDetails carWashDetails;
    public final StoreGeoLocation geoLocation;
    public final boolean isFullService;
    public final USPaymentsMobilePaymentStatusEntity mobilePaymentStatus;
    public final int numberOfPumps;
    public final List<String> services;
    public final boolean sitePasscodeEnforced;
    public final String storeId;
    public final String storeName;
    public final String tenantId;
    public final String tenantName;
    public final List<Integer> unavailablePumps;

    public UsPaymentsStoreDetails(USPaymentsAddress address, StoreCarWashDetails carWashDetails, StoreGeoLocation geoLocation, boolean isFullService, USPaymentsMobilePaymentStatusEntity mobilePaymentStatus, int numberOfPumps, List<String> services, boolean sitePasscodeEnforced, String storeId, String storeName, String tenantId, String tenantName, List<Integer> unavailablePumps) {
        // Only these four parameters are checked. The address, the lists and the other objects are
        // stored as given, null included.
        Preconditions3.checkNotNullParameter(storeId, "storeId");
        Preconditions3.checkNotNullParameter(storeName, "storeName");
        Preconditions3.checkNotNullParameter(tenantId, "tenantId");
        Preconditions3.checkNotNullParameter(tenantName, "tenantName");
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

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsPaymentsStoreDetails)) {
            return false;
        }
        UsPaymentsStoreDetails o = (UsPaymentsStoreDetails) other;
        // Reference fields and lists use null-safe equality, while the two booleans and
        // numberOfPumps are compared directly.
        if (!Preconditions3.areEqual(this.address, o.address) || !Preconditions3.areEqual(this.carWashDetails, o.carWashDetails) || !Preconditions3.areEqual(this.geoLocation, o.geoLocation) || this.isFullService != o.isFullService || !Preconditions3.areEqual(this.mobilePaymentStatus, o.mobilePaymentStatus) || this.numberOfPumps != o.numberOfPumps || !Preconditions3.areEqual(this.services, o.services) || this.sitePasscodeEnforced != o.sitePasscodeEnforced || !Preconditions3.areEqual(this.storeId, o.storeId) || !Preconditions3.areEqual(this.storeName, o.storeName) || !Preconditions3.areEqual(this.tenantId, o.tenantId) || !Preconditions3.areEqual(this.tenantName, o.tenantName) || !Preconditions3.areEqual(this.unavailablePumps, o.unavailablePumps)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // address, carWashDetails, geoLocation, mobilePaymentStatus and unavailablePumps are
        // null-guarded; services is passed to HashListHelper as is, and the name strings are
        // checked non-null by the constructor.
        int result = Objects.hashCode(this.address) * 31;
        StoreCarWashDetails carWashDetails = this.carWashDetails;
        // Reads from the inside out: address, carWashDetails, geoLocation, isFullService,
        // mobilePaymentStatus, numberOfPumps, services, sitePasscodeEnforced, then the four
        // strings. unavailablePumps is added last with no further multiply. Each helper takes the
        // running hash, the multiplier 31 and the next field.
        return Objects.hashCode(this.unavailablePumps) + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(ViewUtils.hashAndMultiply(HashListHelper.combineHash(this.services, HashUtils.combineHash(this.numberOfPumps, (Objects.hashCode(this.mobilePaymentStatus) + ViewUtils.hashAndMultiply((Objects.hashCode(this.geoLocation) + ((result + (carWashDetails == null ? 0 : carWashDetails.hashCode())) * 31)) * 31, 31, this.isFullService)) * 31, 31), 31), 31, this.sitePasscodeEnforced), 31, this.storeId), 31, this.storeName), 31, this.tenantId), 31, this.tenantName);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the label USPaymentsStoreDetailsEntity rather than the class name, and lists the
        // fields in declaration order.
        StringBuilder sb = new StringBuilder("USPaymentsStoreDetailsEntity(address=").append(this.address).append(", carWashDetails=").append(this.carWashDetails).append(", geoLocation=").append(this.geoLocation).append(", isFullService=").append(this.isFullService).append(", mobilePaymentStatus=").append(this.mobilePaymentStatus).append(", numberOfPumps=").append(this.numberOfPumps).append(", services=").append(this.services).append(", sitePasscodeEnforced=").append(this.sitePasscodeEnforced).append(", storeId=").append(this.storeId).append(", storeName=").append(this.storeName).append(", tenantId=").append(this.tenantId).append(", tenantName=").append(this.tenantName).append(", unavailablePumps=");
        // The builder, the last list and the closing ")" go to CollectionFormatter.finish, which
        // returns the finished string.
        return CollectionFormatter.finish(sb, this.unavailablePumps, ")");
    }
}
