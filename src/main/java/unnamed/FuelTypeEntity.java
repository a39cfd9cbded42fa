/*
 * A value holder for a fuel type id. Equality, hash code and string form all depend on that id
 * alone, so two instances with id 7 are equal and hash the same.
 */
package unnamed;

public final class FuelTypeEntity {
    public final int fuelTypeId;

    public FuelTypeEntity(int fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        return other instanceof FuelTypeEntity &&
                this.fuelTypeId == ((FuelTypeEntity) other).fuelTypeId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fuelTypeId);
    }

    @Override
    public final String toString() {
        return "FuelTypeEntity(fuelTypeId=" + this.fuelTypeId + ')';
    }
}
