/*
 * Holds an immutable pair of nullable latitude and longitude values, with equality and hashing
 * based on both values rather than on identity.
 */
package unnamed;

public final class Coordinates {
    public final Double latitude;
    public final Double longitude;

    public Coordinates(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates3 = (Coordinates) obj;
        // Compares latitude first and stops at the first mismatch, so longitude is checked only
        // when the latitudes match.
        return Preconditions3.areEqual(this.latitude, coordinates3.latitude) && Preconditions3.areEqual(this.longitude, coordinates3.longitude);
    }

    @Override
    public final int hashCode() {
        Double d = this.latitude;
        // Computes 31 * hash(latitude) + hash(longitude), where a null part counts as 0; with both
        // parts null the result is 0.
        int iHashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.longitude;
        return iHashCode + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BeaconCarWashStationKeypadEntity(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
