/*
 * A Result that holds one non-null ErrorInfo, with equality, hashing and text built from that
 * field alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FuelRewardsErrorState extends Result {
    public final ErrorInfo fuelRewardsError;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelRewardsErrorState)) {
            return false;
        }
        FuelRewardsErrorState fuelRewardsErrorState = (FuelRewardsErrorState) other;
        return Intrinsics.areEqual(this.fuelRewardsError, fuelRewardsErrorState.fuelRewardsError);
    }

    public int hashCode() {
        return this.fuelRewardsError.hashCode();
    }

    public String toString() {
        return "FuelRewardsError(fuelRewardsError=" + this.fuelRewardsError + ")";
    }

    /**
     * Rejecting null here lets hashCode call fuelRewardsError.hashCode without a null check; a
     * null argument throws before the field is set.
     */
    public FuelRewardsErrorState(ErrorInfo fuelRewardsError) {
        super();
        Intrinsics.checkNotNullParameter(fuelRewardsError, "fuelRewardsError");
        this.fuelRewardsError = fuelRewardsError;
    }
}
