/*
 * Holds an optional latitude and longitude pair as a value object, and equals compares both
 * coordinates through Preconditions3.areEqual.
 */
package unnamed;

public final class GeoCoordinates {
    public final Double latitude;
    public final Double longitude;

    public GeoCoordinates(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeoCoordinates)) {
            return false;
        }
        GeoCoordinates acKeypad = (GeoCoordinates) object;

        if (!Preconditions3.areEqual(this.latitude, acKeypad.latitude)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.longitude, acKeypad.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = this.latitude;
        int i = 0;
        // A null coordinate hashes as 0, and the result is 31 times the latitude hash plus the
        // longitude hash, so two nulls give 0.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.longitude;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "BeaconCarWashStationKeypad(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
