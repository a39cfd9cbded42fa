/*
 * Immutable holder of one int, with value equality, hashing and a readable toString.
 */
package unnamed;

/**
 * A stored amenity filter, identified only by amenityId.
 */
public final class AmenityEntity {
    public final int amenityId;

    public AmenityEntity(int amenityId) {
        this.amenityId = amenityId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AmenityEntity && this.amenityId == ((AmenityEntity) other).amenityId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value unchanged, so AmenityEntity(7) hashes to 7 and equal
        // ids give equal hashes.
        return Integer.hashCode(this.amenityId);
    }

    @Override
    public final String toString() {
        return "AmenityEntity(amenityId=" + this.amenityId + ')';
    }
}
