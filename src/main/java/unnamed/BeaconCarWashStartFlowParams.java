/*
 * A serializable bundle of the four inputs that start the beacon car-wash flow: a balance, a
 * participation flag, a station and an optional purchased product. The constructor first applies
 * defaults chosen by a bit mask, then null-checks the two required fields. equals, hashCode and
 * toString then use all four fields, and product is the only one that may be null.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashStartFlowParams implements Serializable {
    public final BalanceWrapper balanceWrapper;
    public final boolean isParticipatingStation;
    public final BeaconCarWashPurchasedProductViewModel product;
    public final Station station;

    // Each set bit of mask replaces the matching argument with its default value.
    public BeaconCarWashStartFlowParams(BalanceWrapper balanceWrapper, boolean isParticipatingStation, Station station, BeaconCarWashPurchasedProductViewModel product, int mask) {
        // Bit 1 replaces the given balance with a fresh BalanceWrapper built from four nulls and
        // 63. This happens before the null check, so a caller may pass null for balanceWrapper
        // when it sets this bit.
        if ((mask & 1) != 0) {
            balanceWrapper = new BalanceWrapper(null, null, null, null, 63);
        }
        Intrinsics.checkNotNullParameter(balanceWrapper, "balanceWrapper");
        // Station has no mask bit and no default, so it must always be non-null or construction
        // throws.
        Intrinsics.checkNotNullParameter(station, "station");
        // For example, mask 10 (bits 2 and 8) keeps the caller's balance and station, forces
        // isParticipatingStation to true and forces product to null.
        isParticipatingStation = (mask & 2) != 0 ? true : isParticipatingStation;
        product = (mask & 8) != 0 ? null : product;
        this.balanceWrapper = balanceWrapper;
        this.isParticipatingStation = isParticipatingStation;
        this.station = station;
        this.product = product;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeaconCarWashStartFlowParams)) return false;
        BeaconCarWashStartFlowParams other = (BeaconCarWashStartFlowParams) o;
        return Intrinsics.areEqual(this.balanceWrapper, other.balanceWrapper) &&
                isParticipatingStation == other.isParticipatingStation &&
                Intrinsics.areEqual(station, other.station) &&
                Intrinsics.areEqual(product, other.product);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration-like order with multiplier 31. Because balanceWrapper
        // and station were null-checked, only product needs the null guard below, where it adds 0.
        int hash = BooleanHashHelper.combineHash(this.balanceWrapper.hashCode() * 31, 31, this.isParticipatingStation);
        hash = (hash + this.station.hashCode()) * 31;
        return hash + (this.product == null ? 0 : this.product.hashCode());
    }

    @Override
    public final String toString() {
        return "BeaconCarWashStartFlowParams(balanceWrapper=" + this.balanceWrapper +
                ", isParticipatingStation=" + this.isParticipatingStation +
                ", station=" + this.station +
                ", product=" + this.product + ")";
    }
}
