/*
 * Immutable value holder for an offers-at-location query, with equality, hashing and text all
 * built from its four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FuelRewardsGetOffersAtLocationParams {
    public final String categoryIds;
    public final double latitude;
    public final double longitude;
    public final long distance;

    /**
     * Only categoryIds is checked for null; the numeric fields are stored as given, including
     * negative or NaN values.
     */
    public FuelRewardsGetOffersAtLocationParams(double latitude, double longitude, String categoryIds, long distance) {
        Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
        this.latitude = latitude;
        this.longitude = longitude;
        this.categoryIds = categoryIds;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsGetOffersAtLocationParams)) {
            return false;
        }
        FuelRewardsGetOffersAtLocationParams other = (FuelRewardsGetOffersAtLocationParams) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }

        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.categoryIds, other.categoryIds)) {
            return false;
        }

        return this.distance == other.distance;
    }

    @Override
    public final int hashCode() {
        // Latitude seeds the hash, longitude and categoryIds are folded in by helpers given 31,
        // and distance is added last, so every field that equals checks also feeds the hash.
        int hashCode = Double.hashCode(this.latitude) * 31;
        int mixed = HashCodeUtils.combine(this.longitude, hashCode, 31);
        return Long.hashCode(this.distance) + HashCodeHelper.mix(mixed, 31, this.categoryIds);
    }

    @Override
    public final String toString() {
        return "FuelRewardsGetOffersAtLocationParams(latitude=" + this.latitude + ", longitude=" + this.longitude + ", categoryIds=" + this.categoryIds + ", distance=" + this.distance + ")";
    }
}
