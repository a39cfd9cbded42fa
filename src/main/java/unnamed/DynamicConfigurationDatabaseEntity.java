/*
 * An immutable record of one stored configuration. It groups an id with outage, electric-vehicle
 * polling, station locator, contact, payment, loyalty and car-wash settings, which are compared,
 * hashed and printed field by field. Equality uses every field, but the hash takes the outage only
 * through its americaOutage flag.
 */
package unnamed;

public final class DynamicConfigurationDatabaseEntity {
    /**
     * Compared first and by value in equals, so two records with different ids are never equal,
     * whatever their settings.
     */
    public final long entityId;
    public final OutageEntity outage;
    public final EvPollingIntervals electricVehicle;
    public final StationLocatorEntity stationLocator;
    public final AppContactInfo generalSettings;
    public final PaymentSettings payments;
    public final LoyaltySettings loyalty;
    /**
     * May be null; equals, hashCode and toString all accept that.
     */
    public final CarWashDatabaseEntity otherSettings;

    public DynamicConfigurationDatabaseEntity(long j, OutageEntity outageEntity, EvPollingIntervals evPollingIntervals, StationLocatorEntity stationLocatorEntity, AppContactInfo appContactInfo, PaymentSettings paymentSettings, LoyaltySettings loyaltySettings, CarWashDatabaseEntity carWashDatabaseEntity) {
        this.entityId = j;
        this.outage = outageEntity;
        this.electricVehicle = evPollingIntervals;
        this.stationLocator = stationLocatorEntity;
        this.generalSettings = appContactInfo;
        this.payments = paymentSettings;
        this.loyalty = loyaltySettings;
        this.otherSettings = carWashDatabaseEntity;
    }

    /**
     * Checks the primitive id with != and then the seven settings with null-tolerant equality, and
     * stops at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicConfigurationDatabaseEntity)) {
            return false;
        }
        DynamicConfigurationDatabaseEntity dynamicConfigurationDatabaseEntity = (DynamicConfigurationDatabaseEntity) other;
        if (this.entityId != dynamicConfigurationDatabaseEntity.entityId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.outage, dynamicConfigurationDatabaseEntity.outage)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.electricVehicle, dynamicConfigurationDatabaseEntity.electricVehicle)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.stationLocator, dynamicConfigurationDatabaseEntity.stationLocator)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.generalSettings, dynamicConfigurationDatabaseEntity.generalSettings)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.payments, dynamicConfigurationDatabaseEntity.payments)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.loyalty, dynamicConfigurationDatabaseEntity.loyalty)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.otherSettings, dynamicConfigurationDatabaseEntity.otherSettings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode of the id, which folds its high and low 32 bits together, and
        // then continues the usual multiply-by-31 chain.
        int hashCode = Long.hashCode(this.entityId) * 31;
        int i = 0;
        OutageEntity outageEntity = this.outage;
        // The outage adds Boolean.hashCode of its americaOutage flag, which is 1231 for true and
        // 1237 for false, or 0 when outage is null.
        int hashCode2 = (hashCode + (outageEntity == null ? 0 : Boolean.hashCode(outageEntity.americaOutage))) * 31;
        EvPollingIntervals evPollingIntervals = this.electricVehicle;
        int hashCode3 = (hashCode2 + (evPollingIntervals == null ? 0 : evPollingIntervals.hashCode())) * 31;
        // stationLocator and generalSettings must be non-null here, because they are hashed
        // directly, without the null checks the other settings get.
        int hashCode4 = (this.stationLocator.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.generalSettings.hashCode() + hashCode4) * 31;
        PaymentSettings paymentSettings = this.payments;
        int hashCode6 = (hashCode5 + (paymentSettings == null ? 0 : paymentSettings.hashCode())) * 31;
        LoyaltySettings loyaltySettings = this.loyalty;
        int hashCode7 = (hashCode6 + (loyaltySettings == null ? 0 : loyaltySettings.hashCode())) * 31;
        CarWashDatabaseEntity carWashDatabaseEntity = this.otherSettings;
        if (carWashDatabaseEntity != null) {
            i = carWashDatabaseEntity.hashCode();
        }
        return hashCode7 + i;
    }

    public final String toString() {
        // The id is printed under the label id, not entityId.
        StringBuilder sb = new StringBuilder("DynamicConfigurationDatabaseEntity(id=");
        sb.append(this.entityId);
        sb.append(", outage=");
        sb.append(this.outage);
        sb.append(", electricVehicle=");
        sb.append(this.electricVehicle);
        sb.append(", stationLocator=");
        sb.append(this.stationLocator);
        sb.append(", generalSettings=");
        sb.append(this.generalSettings);
        sb.append(", payments=");
        sb.append(this.payments);
        sb.append(", loyalty=");
        sb.append(this.loyalty);
        sb.append("");
        sb.append(this.otherSettings);
        sb.append(")");
        return sb.toString();
    }
}
