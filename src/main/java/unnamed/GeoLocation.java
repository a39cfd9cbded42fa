/*
 * Serializable value type for a latitude and longitude pair that compares by value.
 */
package unnamed;

import java.io.Serializable;

/**
 * A position on the map: latitude and longitude in degrees.
 */
public final class GeoLocation implements Serializable {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoLocation)) {
            return false;
        }
        GeoLocation that = (GeoLocation) other;
        // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with hashCode.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
