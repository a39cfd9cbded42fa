/*
 * Value pair of a program and a location. Equality, hashing and the text form cover both fields.
 */
package unnamed;

public final class FuelRewardsOffersWrapper {
    public final Program fuelRewardsOffers;
    public final FuelRewardsLocation location;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsOffersWrapper)) {
            return false;
        }
        FuelRewardsOffersWrapper fuelRewardsOffersWrapper = (FuelRewardsOffersWrapper) obj;
        if (!Preconditions3.areEqual(this.fuelRewardsOffers, fuelRewardsOffersWrapper.fuelRewardsOffers)) {
            return false;
        }
        return Preconditions3.areEqual(this.location, fuelRewardsOffersWrapper.location);
    }

    @Override
    public final int hashCode() {
        // The constructor checks location but not program, so only program gets a null guard here.
        // The result is location's hash plus 31 times program's hash, or just location's hash when
        // program is null.
        return this.location.hashCode() + ((this.fuelRewardsOffers == null ? 0 : this.fuelRewardsOffers.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FuelRewardsOffersWrapper(fuelRewardsOffers=" + this.fuelRewardsOffers + ", location=" + this.location + ')';
    }

    public FuelRewardsOffersWrapper(Program program, FuelRewardsLocation fuelRewardsLocation) {
        // Only location goes through checkNotNullParameter; program is stored without any check.
        Preconditions3.checkNotNullParameter(fuelRewardsLocation, "location");
        this.fuelRewardsOffers = program;
        this.location = fuelRewardsLocation;
    }
}
