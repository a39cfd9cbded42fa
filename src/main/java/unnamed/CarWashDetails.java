/*
 * Immutable value holder pairing a list of car wash payment items with a last-updated string,
 * comparing and hashing both fields together so equal contents give equal hashes.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashDetails {
    public final List<CarWashPaymentItem> carWashItems;

    public final String lastUpdatedOn;

    /**
     * carWashItems is not null-checked here; hashCode treats null as zero.
     */
    public CarWashDetails(List<CarWashPaymentItem> carWashItems, String lastUpdatedOn) {
        Intrinsics.checkNotNullParameter(lastUpdatedOn, "lastUpdatedOn");
        this.carWashItems = carWashItems;
        this.lastUpdatedOn = lastUpdatedOn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarWashDetails)) {
            return false;
        } else {
            CarWashDetails details = (CarWashDetails) other;

            // Intrinsics.areEqual is null-aware, so two instances whose item lists are both null
            // still compare equal.
            if (!Intrinsics.areEqual(this.carWashItems, details.carWashItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdatedOn, details.lastUpdatedOn)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.carWashItems == null ? 0 : this.carWashItems.hashCode();
        // Combines the two field hashes with the usual multiply-by-31 step, so swapping values
        // between the fields changes the result.
        result = result * 31 + this.lastUpdatedOn.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The label written here is USPaymentsCarWashDetails, not this class's name, so log output
        // carries that prefix.
        builder.append("USPaymentsCarWashDetails(carWashItems=").append(this.carWashItems).append(", lastUpdatedOn=").append(this.lastUpdatedOn).append(')');
        return builder.toString();
    }

}
