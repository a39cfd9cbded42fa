/*
 * Wraps a single Amenity. Two wrappers are equal only when they hold the very same Amenity
 * instance, and the hash is the amenity's own hashCode.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;

public final class AmenityLocalEntity {

    public final Amenity amenity;

    public AmenityLocalEntity(Amenity amenity) {
        this.amenity = amenity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AmenityLocalEntity)) return false;
        AmenityLocalEntity amenitylocalentity = (AmenityLocalEntity)obj;
        // This is a reference comparison, so two distinct but equal Amenity objects make unequal
        // wrappers. Hashing stays consistent with this because identical instances share a hash.
        if (amenity != amenitylocalentity.amenity) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return amenity.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("AmenityLocalEntity(amenity=").append(amenity).append(')').toString();
    }
}
