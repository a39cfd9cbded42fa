/*
 * Wraps a list of progress entries and delegates equality, hashing and printing to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FuelMemberAttributesDetails {
    public final List<FuelRewardsProgress> progress;

    public FuelMemberAttributesDetails(ArrayList progress) {
        // The given list is stored without copying, so later changes to it show through this
        // object.
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelMemberAttributesDetails)) {
            return false;
        }
        // List equality requires the same elements in the same order.
        areEqual = Preconditions3.areEqual(this.progress, ((FuelMemberAttributesDetails) obj).progress);
        return areEqual;
    }

    @Override
    public final int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("FuelRewardsMemberAttributesDetails(progress=").append(this.progress).append(")").toString();
    }
}
