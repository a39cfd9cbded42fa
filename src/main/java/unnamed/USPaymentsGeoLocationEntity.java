/*
 * Latitude and longitude pair with value equality.
 */
package unnamed;

public final class USPaymentsGeoLocationEntity {
    public final double latitude;
    public final double longitude;

    public USPaymentsGeoLocationEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof USPaymentsGeoLocationEntity)) {
            return false;
        }
        USPaymentsGeoLocationEntity other = (USPaymentsGeoLocationEntity) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        return Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the latitude hash plus the longitude hash, so swapping the two
        // values usually changes the hash.
        int result = Double.hashCode(latitude) * 31;
        return Double.hashCode(longitude) + result;
    }

    @Override
    public final String toString() {
        return "USPaymentsGeoLocationEntity(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
