/*
 * A Serializable value holding a nullable latitude and longitude, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import java.io.Serializable;

public final class LocationData implements Serializable {
    public final Double latitude;
    public final Double longitude;

    public LocationData(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        return Preconditions3.areEqual(this.latitude, locationData.latitude) && Preconditions3.areEqual(this.longitude, locationData.longitude);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Double d = this.latitude;
        // A null coordinate counts as 0, so a location with both fields null hashes to 0.
        // Otherwise the hash is the latitude hash times 31 plus the longitude hash, which keeps
        // swapped coordinates from usually colliding.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.longitude;
        return hashCode + (d2 != null ? d2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LocationData(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

}
