/*
 * Holds a payments store's car wash products and their last update text as a value type. Two
 * instances are equal when both fields are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoreCarWashDetails {
    public final List<StoreCarWashItem> carWashItems;
    public final String lastUpdatedOn;

    public StoreCarWashDetails(List<StoreCarWashItem> carWashItems, String lastUpdatedOn) {
        // Only lastUpdatedOn is required: a null value here throws at construction, while a null
        // list is allowed.
        Intrinsics.checkNotNullParameter(lastUpdatedOn, "lastUpdatedOn");
        this.carWashItems = carWashItems;
        this.lastUpdatedOn = lastUpdatedOn;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreCarWashDetails)) return false;

        StoreCarWashDetails vl = (StoreCarWashDetails) o;

        List<StoreCarWashItem> carwashItems = vl.carWashItems;
        // areEqual accepts nulls, so two instances that both lack a list compare equal.
        if (!Intrinsics.areEqual(this.carWashItems, carwashItems)) return false;

        String lastUpdatedOn = vl.lastUpdatedOn;
        return !Intrinsics.areEqual(this.lastUpdatedOn, lastUpdatedOn) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A null carWashItems hashes as 0, consistent with equals, which tolerates it; the 31 multiplier keeps
        // swapped values from colliding.
        int hashCode1 = 31 * (this.carWashItems == null ? 0 : this.carWashItems.hashCode());
        // No null branch is needed here because the constructor already rejects a null
        // lastUpdatedOn.
        int hashCode2 = this.lastUpdatedOn.hashCode();
        return hashCode1 + hashCode2;
    }

    @Override
    public final String toString() {
        return "USPaymentsCarWashDetailsEntity(carWashItems=" + this.carWashItems + ", lastUpdatedOn=" + this.lastUpdatedOn + ")";
    }
}
