/*
 * Holds a renewal date and price, either of which may be null, with value equality on both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarWashDatabaseEntity {
    public final String renewalDate;
    public final Double renewalPrice;

    public CarWashDatabaseEntity(String renewalDate, Double renewalPrice) {
        this.renewalDate = renewalDate;
        this.renewalPrice = renewalPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarWashDatabaseEntity)) {
            return false;
        }
        CarWashDatabaseEntity carWashDatabaseEntity = (CarWashDatabaseEntity) other;
        // areEqual treats two nulls as equal, so two entities with no date and no price are equal.
        return Intrinsics.areEqual(this.renewalDate, carWashDatabaseEntity.renewalDate) && Intrinsics.areEqual(this.renewalPrice, carWashDatabaseEntity.renewalPrice);
    }

    @Override
    public int hashCode() {
        String str = this.renewalDate;
        // A null field counts as 0; with both null the hash is 0 times 31 plus 0, which is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.renewalPrice;
        return hashCode + (d != null ? d.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CarWashDatabaseEntity(renewalDate=" + this.renewalDate + ", renewalPrice=" + this.renewalPrice + ")";
    }
}
